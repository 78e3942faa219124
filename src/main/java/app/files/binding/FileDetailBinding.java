/*
 * Abstract binding for a detail row made of an icon, a title, a detail text and a divider inside a
 * root ConstraintLayout. It holds the views that a subclass constructor passes in and the six
 * bindable values. Subclasses implement the setters and decide how each value reaches the views.
 */
package app.files.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.inputs.InputFormat;

public abstract class FileDetailBinding extends ViewDataBinding {

    public final View divider;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconView;

    public final AppCompatTextView detailView;

    public final AppCompatTextView titleView;

    public Integer textColorResId;

    public Integer iconResId;

    public Boolean isVisible;

    public String title;

    public String subtitle;

    public InputFormat textStyle;

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTextStyle(InputFormat textStyle);

    public abstract void setIconResId(Integer iconResId);

    public abstract void setTextColorResId(Integer textColorResId);

    public abstract void setIsVisible(Boolean isVisible);

    /**
     * The view arguments are stored in this order: root layout, icon, title text, detail text,
     * divider. The int is passed on to ViewDataBinding unchanged.
     */
    public FileDetailBinding(Object objectNonNull, View view, int i, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        super(objectNonNull, view, i);
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.detailView = appCompatTextView2;
        this.divider = view2;
    }
}
