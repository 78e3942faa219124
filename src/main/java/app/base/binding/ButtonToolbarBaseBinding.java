/*
 * Abstract data-binding base exposing a toolbar layout's close button and toolbar as final fields,
 * which a concrete subclass fills from the inflated view.
 */
package app.base.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonToolbarBaseBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final Toolbar toolbar;


    /**
     * Stores both views as passed; the superclass receives only the component, root and field
     * count.
     */
    public ButtonToolbarBaseBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton closeButton, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.closeButton = closeButton;
        this.toolbar = toolbar;
    }
}
