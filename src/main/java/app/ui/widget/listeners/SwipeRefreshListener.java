package app.ui.widget.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Only keeps the callback passed in. The field is final, so it cannot be swapped later.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.h {

    public interface RefreshCallback {
        void onIndexChanged(int pageIndex);
    }

    public SwipeRefreshListener(RefreshCallback callback, int swipeRefreshboundableVariable) {
        this.callback=callback;
    }

    public final RefreshCallback callback;
}
