/*
 * Binds a screen layout whose root is a CoordinatorLayout holding a toolbar and its title view,
 * and binds no variables. invalidateAll sets bit 1 and requests a rebind. executeBindings only
 * clears the flags. As a result, hasPendingBindings reports true from construction until the first
 * binding pass.
 */
package app.files.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

public class ToolbarScreenBinding extends ToolbarBinding {

    /**
     * Finds the toolbar at index 1 and the title view at index 2 by id. Index 0 is the root
     * layout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar_general, 1);
        viewIdToIndex.put(R.id.tv_toolbar_title, 2);
    }

    public long dirtyFlags;

    public final CoordinatorLayout coordinatorLayout;

    public ToolbarScreenBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
    }

    private ToolbarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Only the root's tag is cleared; the toolbar and title view are found by id.
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * setVariable returns false for every id, and no field change is handled.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
