/*
 * Binds the change-password layout: it locates the views, adds validation watchers on a full
 * rebind, and copies the current, new and confirmation password errors from the view model into
 * the matching text input layouts. State is a dirty-bit mask guarded by the instance lock;
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings reads and
 * clears the mask and applies only the groups whose bits are set. The included toolbar is a
 * contained binding, so it is invalidated, checked and executed along with this one.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.util.Validate;
import app.ui.binding.UiHelper;
import app.base.binding.ToolbarTitleBaseBinding;
import app.zaltevel.ui.user.password.ChangePasswordValidationErrorView;

public class ChangePasswordBindingImpl extends ChangePasswordBinding
{
    /**
     * Tells mapBindings that view 0 hosts an include of toolbar_shadow, whose binding goes into
     * slot 7 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by id rather than by binding tag; btn_change_password takes slot 8, the ninth
     * entry, which is why mapBindings sizes the array at 9.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Only read or written inside synchronized(this); zero means this layout has nothing pending.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[] { "toolbar_shadow" }, new int[] { 7 }, new int[] { R.layout.toolbar_shadow });
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.btn_change_password, 8);
    }
    
    public ChangePasswordBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, ChangePasswordBindingImpl.INCLUDES, ChangePasswordBindingImpl.VIEWS_WITH_IDS));
    }
    
    private ChangePasswordBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 1/3/5 are the layouts and 2/4/6 their edit texts, pairing current, new and
        // confirmation fields; a swapped index would show an error on the wrong field.
        super(bindingComponent, view, 1, (MaterialButton)array[8], (TextInputEditText)array[2], (TextInputEditText)array[4], (TextInputEditText)array[6], (TextInputLayout)array[1], (TextInputLayout)array[3], (TextInputLayout)array[5], (ToolbarTitleBaseBinding)array[7]);
        // -1 marks every bit dirty until invalidateAll below replaces the mask with 4.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings read to locate these views.
        this.etCurrentPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag(null);
        this.tilCurrentPassword.setTag(null);
        this.tilNewPassword.setTag(null);
        this.tilConfirmPassword.setTag(null);
        final ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Makes this the toolbar's containing binding, so rebinds the toolbar requests go
            // through this binding.
            setContainedBinding(toolbar);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass with the full-rebind bit.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        Validate renewPasswordError = null;
        Validate newPasswordError;
        Validate currentPasswordError;
        long mDirtyFlags;
        ChangePasswordValidationErrorView viewModel;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // for the next pass instead of having it wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        // 0x2: view model changed, 0x4: full rebind requested by j()
        final long errorFlags = 6L & mDirtyFlags;
        // Example: after invalidateAll the mask is 4, so errorFlags is 4 and all three errors are
        // read; after setViewModel alone it is 2, also nonzero. A null view model leaves all three
        // errors null, and those nulls are passed on below.
        if (errorFlags == 0L || viewModel == null) {
            newPasswordError = null;
            currentPasswordError = null;
        }
        else {
            newPasswordError = viewModel.getNewPassword();
            currentPasswordError = viewModel.getCurrentPassword();
            renewPasswordError = viewModel.getRenewPassword();
        }
        // Only on a full rebind, so setViewModel alone never adds watchers again.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            UiHelper.addValidationWatcher(this.etCurrentPassword, this.tilCurrentPassword, null);
            UiHelper.addValidationWatcher(this.etNewPassword, this.tilNewPassword, null);
            UiHelper.addValidationWatcher(this.etConfirmPassword, this.tilConfirmPassword, null);
        }
        // Runs whenever errorFlags is set, including with null errors when no view model is
        // present.
        if (errorFlags != 0L) {
            UiHelper.setValidationError(this.tilCurrentPassword, this.etCurrentPassword, currentPasswordError, null, null, null);
            UiHelper.setValidationError(this.tilNewPassword, this.etNewPassword, newPasswordError, null, null, null);
            UiHelper.setValidationError(this.tilConfirmPassword, this.etConfirmPassword, renewPasswordError, null, null, null);
        }
        // The toolbar binds in the same pass, after this layout's own views.
        executeBindingsOn(this.toolbar);
    }
    
    /**
     * No observable fields are tracked, so field change notifications never mark anything dirty.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * The generic path accepts no variable; the model has to go through setViewModel.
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
    public void setViewModel(final ChangePasswordValidationErrorView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies registered callbacks with property id 55 before the rebind request.
        notifyPropertyChanged(55);
        requestRebind();
    }
}
