/*
 * Binds the credit-rate screen layout and drives its included step indicator. mapBindings fills an
 * eight-slot array from the root using the static include and id tables, and the private
 * constructor hands the slots to the superclass. invalidateAll sets the single dirty bit;
 * executeBindings clears it, sets the indicator to step 2 and then runs the indicator's own
 * bindings.
 */
package app.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ir.calrovan.app.zaltevel.R;

public class CreditRateFragmentBindingImpl extends CreditRateFragmentBinding {
    /**
     * Eight slots: index 0 is the root layout, index 1 the included progress-bar layout, and 2 to
     * 7 the views listed in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public CreditRateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private CreditRateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the static tables; for example, btn_next is slot 6 and the included
        // indicator is slot 1.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (StepIndicatorBinding) bindings[1], (AppCompatTextView) bindings[3], (View) bindings[5], (ViewPager2) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // the included step indicator is bound as part of this binding
        ViewDataBinding stepIndicator2 = this.stepIndicator;
        if (stepIndicator2 != null) {
            setContainedBinding(stepIndicator2);
        }
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.stepIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.stepIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so an invalidate arriving during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0) {
            // With StepIndicatorBindingImpl, step 2 meets the >=1 and >=2 thresholds, so image2
            // and image4 get colorOnPrimary while image1 and image3 stay colorGrayish.
            this.stepIndicator.setStep(2);
        }
        executeBindingsOn(this.stepIndicator);
    }

    static {
        includedLayouts.setIncludes(0, new String[]{"custom_horizontal_progress_bar_include"}, new int[]{1}, new int[]{R.layout.custom_horizontal_progress_bar_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView9, 2);
        sViewsWithIds.put(R.id.tv_go_to_home, 3);
        sViewsWithIds.put(R.id.vp_credit_rate, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.btn_skip_step, 7);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
