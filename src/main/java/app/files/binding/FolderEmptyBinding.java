/*
 * Declares a binding contract for an empty-folder view driven by one Boolean, which is set through
 * setShowEmpty.
 */
package app.files.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FolderEmptyBinding extends ViewDataBinding {

    /**
     * May be null; the implementation treats null as hidden.
     */
    public Boolean mShowEmpty;

    public FolderEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgEmptyResultFolder, TextView tvNotExistMsg, TextView tvNotExistTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShowEmpty(Boolean showEmpty);
}
