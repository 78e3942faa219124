/*
 * Abstract data-binding base for a coordinator toolbar layout that keeps no view fields; NONE is
 * set to 0 in a static block.
 */
package app.base.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorToolbarBaseBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * The toolbar and title arguments are discarded.
     */
    public CoordinatorToolbarBaseBinding(Object bindingComponent, View view, int localFieldCount, Toolbar toolbar, AppCompatTextView toolbarTitle) {
        super(bindingComponent, view, localFieldCount);
    }
}
