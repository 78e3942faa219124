/*
 * Binds a secondary constraint layout inside a main one, under a coordinator root, and positions
 * it horizontally by a bias. setBias sets dirty bit 1 and invalidateAll sets bit 2. When either
 * bit is set, executeBindings clones the main layout's constraints, rewrites the secondary
 * layout's horizontal bias and applies the set back.
 */
package app.base.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

public class ConstraintDoubleBinding extends ConstraintDoubleBaseBinding {
    /**
     * Maps ids to slots 2 to 5; slot 0 is the root and slot 1, the secondary layout, is found by
     * its binding tag, which the constructor clears.
     */
    public static final SparseIntArray viewIds;
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags = -1L;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_main, 2);
        viewIds.put(R.id.toolbar_general, 3);
        viewIds.put(R.id.tv_toolbar_go_to_home, 4);
        viewIds.put(R.id.tv_toolbar_title, 5);
    }

    public ConstraintDoubleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private ConstraintDoubleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (cl_main) becomes mainLayout and slot 1 becomes secondaryLayout.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[1],
                (Toolbar) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        secondaryLayout.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Number bias = this.bias;
        // Mask 3 covers both the bias bit and the invalidateAll bit, so the first pass applies a
        // bias even if setBias was never called.
        if ((dirty & 3) != 0) {
            View target = secondaryLayout;
            ConstraintLayout layout = mainLayout;
            // A null bias becomes 0.0, pinning the secondary layout to the start side; 0.5 would
            // centre it between its horizontal constraints.
            float value = bias != null ? bias.floatValue() : 0.0f;
            // Applies the bias to the secondary layout's constraint inside the main layout
            androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
            constraintSet.clone(layout);
            // Only the horizontal bias changes; every other constraint is copied from the clone.
            constraintSet.getConstraint(target.getId()).layout.horizontalBias = value;
            constraintSet.applyTo(layout);
            layout.setConstraintSet(null);
            layout.requestLayout();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setBias(Double bias) {
        // The field is written before the flag is set, so the queued rebind reads the new value.
        super.bias = bias;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
