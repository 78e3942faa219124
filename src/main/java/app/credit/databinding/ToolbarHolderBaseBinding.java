/*
 * Base binding that holds one included toolbar binding, passed to the constructor and kept final.
 * It also defines NO_INDEX, which the static initializer sets to 0.
 */
package app.credit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.binding.ToolbarTitleBaseBinding;

public abstract class ToolbarHolderBaseBinding extends ViewDataBinding {

    public static final int NO_INDEX;

    // views with IDs
    public final ToolbarTitleBaseBinding toolbarBinding;

    static {
        NO_INDEX = 0;
    }

    public ToolbarHolderBaseBinding(Object bindingComponent, View root, int localFieldCount, ToolbarTitleBaseBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
    }

}
