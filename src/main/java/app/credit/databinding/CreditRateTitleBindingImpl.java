/*
 * Connects the credit-rate title layout to CreditRateTitleBinding without any bound values.
 * mapBindings fills three slots: 0 is the root layout, 1 the title and 2 the description, as the
 * static block maps their ids. Binding state is one dirty bit that invalidateAll sets and
 * executeBindings only clears.
 */
package app.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.calrovan.app.zaltevel.R;

public class CreditRateTitleBindingImpl extends CreditRateTitleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public CreditRateTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CreditRateTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the description parameter and slot 1 to the title, matching the id table.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flag is what makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.tv_title_credit_rate, 1);
        sViewsWithIds.put(R.id.tv_decs_credit_rate, 2);
    }

    /**
     * Any variable id is rejected, since this layout binds none.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
