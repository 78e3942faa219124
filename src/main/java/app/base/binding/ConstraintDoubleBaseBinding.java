/*
 * Abstract data-binding base for a layout with a main and a secondary constraint layout plus two
 * text views, holding a nullable horizontal bias that subclasses apply through setBias.
 */
package app.base.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintDoubleBaseBinding extends ViewDataBinding {
    /**
     * Written by setBias and read when bindings run; null is allowed.
     */
    public Double bias;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout secondaryLayout;
    public final AppCompatTextView toolbarText;
    public final AppCompatTextView titleText;


    /**
     * The toolbar is accepted but not kept; the two layouts, the toolbar text and the title text are kept.
     */
    public ConstraintDoubleBaseBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout mainLayout, ConstraintLayout secondaryLayout, Toolbar toolbar, AppCompatTextView toolbarText, AppCompatTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.mainLayout = mainLayout;
        this.secondaryLayout = secondaryLayout;
        this.toolbarText = toolbarText;
        this.titleText = titleText;
    }

    /**
     * Takes a boxed Double so callers can pass null.
     */
    public abstract void setBias(Double bias);
}
