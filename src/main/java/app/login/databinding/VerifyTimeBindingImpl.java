/*
 * Binds the verification layout: it maps views from the inflated tree and copies the model's
 * verification code error into the code field's text input layout. A dirty-bit mask under the
 * instance lock records what changed; setVerifyModel and invalidateAll set bits and request a
 * rebind, and executeBindings reads and clears the mask and applies only what is set. The included
 * toolbar binding is invalidated, checked and executed along with this one.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.util.Validate;
import app.ui.binding.UiHelper;
import app.base.binding.CoordinatorToolbarBaseBinding;
import app.zaltevel.ui.user.password.ForgetPasswordValidationErrorView;

public class VerifyTimeBindingImpl extends VerifyTimeBinding
{
    /**
     * View 1 hosts the toolbar_general include; its binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Id-based lookups fill slots 5 to 7, so the mapped array holds 8 entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Only read or written inside synchronized(this); zero means this layout has nothing pending.
     */
    public long mDirtyFlags;
    /**
     * The outermost root, slot 0, separate from the rootLayout field at slot 1.
     */
    public final ConstraintLayout rootLayout5;
    
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[] { "toolbar_general" }, new int[] { 4 }, new int[] { R.layout.toolbar_general });
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.iv_background, 5);
        VerifyTimeBindingImpl.VIEWS_WITH_IDS.put(R.id.tv_verify_time, 6);
        VerifyTimeBindingImpl.VIEWS_WITH_IDS.put(R.id.btn_accept, 7);
    }
    
    public VerifyTimeBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, VerifyTimeBindingImpl.INCLUDES, VerifyTimeBindingImpl.VIEWS_WITH_IDS));
    }
    
    private VerifyTimeBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // tilCode is slot 2 and etCode slot 3; the error and the watcher both rely on these two
        // being a matching pair.
        super(bindingComponent, view, 1, (MaterialButton)array[7], (ConstraintLayout)array[1], (TextInputEditText)array[3], (AppCompatImageView)array[5], (TextInputLayout)array[2], (CoordinatorToolbarBaseBinding)array[4], (AppCompatTextView)array[6]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.etCode.setTag(null);
        this.rootLayout5 = (ConstraintLayout)array[0];
        this.rootLayout5.setTag(null);
        this.tilCode.setTag(null);
        // Making this the toolbar's container routes its rebind requests through this binding.
        final ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        // Sets mask 4, so the first pass adds the watcher and applies the error.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        ForgetPasswordValidationErrorView verifyModel;
        Validate validate = null;
        // Snapshot and clear under the lock, so a setVerifyModel call during this pass sets its
        // bit for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        verifyModel = this.verifyModel;
        // 0x2: verify model changed, 0x4: full rebind requested by j()
        final long errorFlags = 6L & mDirtyFlags;
        // Example: mask 2 after setVerifyModel or 4 after invalidateAll both give a nonzero
        // errorFlags; with a null model the error stays null.
        if (errorFlags != 0L && verifyModel != null) {
            validate = verifyModel.getVerificationCode();
        }
        // Only on a full rebind, so setVerifyModel never adds a second watcher.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            UiHelper.addValidationWatcher(this.etCode, this.tilCode, null);
        }
        // Also runs with a null error when no model is present.
        if (errorFlags != 0L) {
            UiHelper.setValidationError(this.tilCode, this.etCode, validate, null, null, null);
        }
        executeBindingsOn(this.toolbar);
    }
    
    /**
     * No observable fields are tracked, so field change notifications never mark anything dirty.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * The generic path accepts no variable; the model must go through setVerifyModel.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This layout's mask is clean, so the answer comes from the toolbar.
        return this.toolbar.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing a pending 0x2; the model is still re-read because
            // 4 falls inside the 6 mask.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setVerifyModel(final ForgetPasswordValidationErrorView verifyModel) {
        this.verifyModel = verifyModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies registered callbacks with property id 55 before the rebind request.
        notifyPropertyChanged(55);
        requestRebind();
    }
}
