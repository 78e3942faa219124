/*
 * Binds a layout whose root is a toolbar holding a close button, with no bound variables. The
 * constructor maps the views into slots, stores them and schedules one rebind, and executeBindings
 * then only clears the pending flags.
 */
package app.base.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.calrovan.app.zaltevel.R;

public class ButtonToolbarBinding extends ButtonToolbarBaseBinding {

    /**
     * Puts the close button in slot 1 so mapBindings can find it by id; slot 0 is the root, cast
     * to Toolbar.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_close, 1);
    }

    public ButtonToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private ButtonToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (MaterialButton) bindings[1],
                (Toolbar) bindings[0]);
        // Clears the toolbar's binding tag once it has been located.
        toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass just marks the work done, and hasPendingBindings then
            // returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
