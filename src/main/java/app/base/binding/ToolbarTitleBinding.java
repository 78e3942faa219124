/*
 * Binds a coordinator layout with a toolbar and a title text view and no bound variables.
 * Construction maps three slots, keeps the root and queues one rebind, and each executeBindings
 * only resets the pending flags.
 */
package app.base.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

public class ToolbarTitleBinding extends ToolbarTitleBaseBinding {

    /**
     * The toolbar goes to slot 1 and the title to slot 2; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds;
    public final CoordinatorLayout rootLayout;

    public long dirtyFlags = -1L;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_general, 1);
        viewIds.put(R.id.tv_toolbar_title, 2);
    }

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are requested: the root plus the two views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ToolbarTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (Toolbar) bindings[1],
                (AppCompatTextView) bindings[2]);
        rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's binding tag once it has been found.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The flags go from all ones to 1, so a rebind stays pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Because nothing is bound, a pass only zeroes the flags, and hasPendingBindings then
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
