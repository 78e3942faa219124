/*
 * Abstract data-binding base for a search toolbar that keeps the search input, an icon, a clear
 * icon and an action text, plus a nullable visible flag that subclasses apply through setVisible.
 */
package app.base.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public final AppCompatTextView actionText;
    public final AppCompatImageView clearIcon;
    public final AppCompatEditText searchInput;

    public final AppCompatImageView iconView;
    /**
     * Written by setVisible and read when bindings run; null is allowed.
     */
    public Boolean visible;

    /**
     * The main layout, the progress bar layout and the toolbar are accepted but not stored.
     */
    public SearchBaseBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout mainLayout,
                             ConstraintLayout clProgressBar, AppCompatEditText searchInput,
                             AppCompatImageView iconView, AppCompatImageView ivSearchCylania,
                             Toolbar toolbar, AppCompatTextView actionText) {
        super(bindingComponent, view, localFieldCount);
        this.searchInput = searchInput;
        this.iconView = iconView;
        // clearIcon is filled from the ivSearchCylania argument.
        this.clearIcon = ivSearchCylania;
        this.actionText = actionText;
    }

    public abstract void setVisible(Boolean visible);
}
