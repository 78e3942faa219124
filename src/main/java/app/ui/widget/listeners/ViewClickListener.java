/*
 * Click listener that reads the fileInfo callback from its host at click time and calls onPositive
 * on it when one is set.
 */
package app.ui.widget.listeners;

import android.view.View;

import app.files.binding.ClickableImageTextBinding;
import app.ui.binding.DialogCallback;

public final class ViewClickListener implements View.OnClickListener {


    public interface ClickHost{

    }

    public final ClickHost host;

    public ViewClickListener(ClickHost host, int sourceId) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // host must be a ClickableImageTextBinding, otherwise this cast throws ClassCastException;
        // a null fileInfo makes the click do nothing.
        DialogCallback callback = ((ClickableImageTextBinding) host).fileInfo;
        boolean isListenerSet = callback != null;
        if (isListenerSet) {callback.onPositive();
        }
    }
}
