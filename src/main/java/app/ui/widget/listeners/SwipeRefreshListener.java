package app.ui.widget.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Hands a pull to refresh to the callback passed in. The field is final, so it cannot be swapped later.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public interface RefreshCallback {
        void onIndexChanged(int pageIndex);
    }

    /** The same callback under the name some bindings implement. */
    public interface Listener extends RefreshCallback {
    }

    public SwipeRefreshListener(RefreshCallback callback, int swipeRefreshboundableVariable) {
        this.callback=callback;
        this.sourceId = swipeRefreshboundableVariable;
    }

    private final int sourceId;

    /** A pull to refresh is handed to the callback with this listener's source id. */
    @Override
    public void onRefresh() {
        callback.onIndexChanged(sourceId);
    }

    public final RefreshCallback callback;
}
