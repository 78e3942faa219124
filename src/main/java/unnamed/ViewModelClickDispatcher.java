/*
 * Click listener pairing an AcceptFileAdapter with one FileView item. Code 0 passes the item to
 * the adapter's onDownloadClick callback, code 1 passes it to onDeleteClick, and other codes throw
 * a NullPointerException. The callback is read at click time, so one assigned after this listener
 * was created is still used. If the callback is null, the click does nothing.
 */
package unnamed;

import android.view.View;

import app.personalinfo.view.AcceptFileAdapter;
import app.personalinfo.view.FileView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelClickDispatcher implements View.OnClickListener {
    public final int which;
    public final Object adapter;
    /**
     * The FileView this row's clicks refer to. It is handed to whichever callback runs.
     */
    public final Object item;

    public ViewModelClickDispatcher(int i, Object obj, Object obj2) {
        this.which = i;
        this.adapter = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.which;
        if (i == 0) {
            Function1 onDownloadClick = ((AcceptFileAdapter) this.adapter).onDownloadClick;
            if (onDownloadClick != null) {
                // The callback's Unit result is not used.
                Unit result = (Unit) onDownloadClick.invoke((FileView) this.item);
            }
        } else if (i == 1) {
            Function1 onDeleteClick = ((AcceptFileAdapter) this.adapter).onDeleteClick;
            if (onDeleteClick != null) {
                Unit result = (Unit) onDeleteClick.invoke((FileView) this.item);
            }
        } else {
            throw null;
        }
    }
}
