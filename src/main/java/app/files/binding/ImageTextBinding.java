/*
 * Abstract binding base for an image view and a text view. It keeps both views and four bindable
 * values: a file info callback, a checked flag, an icon resource id and a subtitle. A subclass
 * supplies the setters.
 */
package app.files.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.DialogCallback;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatTextView textView;

    public DialogCallback fileInfo;

    public Boolean isChecked;

    /**
     * This is a primitive int, so 0 is the unset value rather than null.
     */
    public int iconResId;

    public String subtitle;

    public ImageTextBinding(Object object, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(object, view, i);
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    public abstract void setFileInfo(DialogCallback fileInfo);

    public abstract void setIconResId(int iconResId);

    public abstract void setIsChecked(Boolean isChecked);

    public abstract void setSubtitle(String subtitle);
}
