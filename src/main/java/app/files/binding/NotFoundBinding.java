package app.files.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Same shape as FolderEmptyBinding, with one image and one title view. The view arguments are not
 * kept.
 */
public abstract class NotFoundBinding extends ViewDataBinding {

    public Boolean mShowEmpty;

    public NotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgEmptyResult, TextView tvNoResultTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShowEmpty(Boolean showEmpty);
}
