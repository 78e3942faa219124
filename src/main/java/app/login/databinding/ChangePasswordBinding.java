/*
 * Declares the views and the single model variable for a change-password form with current, new
 * and confirmation password fields, each an edit text inside its own text input layout, plus an
 * included toolbar binding. ChangePasswordBindingImpl maps these from the inflated layout and
 * pushes the model's validation errors into the layouts.
 */
package app.login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.binding.ToolbarTitleBaseBinding;
import app.zaltevel.ui.user.password.ChangePasswordValidationErrorView;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public static final int VIEW_INDEX;
    public ChangePasswordValidationErrorView viewModel;
    public final MaterialButton btnSubmit;
    public final TextInputEditText etCurrentPassword;
    public final TextInputEditText etNewPassword;
    public final TextInputEditText etConfirmPassword;
    public final TextInputLayout tilCurrentPassword;
    public final TextInputLayout tilNewPassword;
    public final TextInputLayout tilConfirmPassword;
    /**
     * Nested binding of the included toolbar; the Impl registers it as contained and passes
     * invalidation, pending checks and execution on to it.
     */
    public final ToolbarTitleBaseBinding toolbar;
    
    static {
        VIEW_INDEX = 0;
    }
    
    public ChangePasswordBinding(final Object bindingComponent, final View view, final int localFieldCount, final MaterialButton btnSubmit, final TextInputEditText etCurrentPassword, final TextInputEditText etNewPassword, final TextInputEditText etConfirmPassword, final TextInputLayout tilCurrentPassword, final TextInputLayout tilNewPassword, final TextInputLayout tilConfirmPassword, final ToolbarTitleBaseBinding toolbar) {
        // The Impl passes 1 for localFieldCount and the views in the order declared here.
        super(bindingComponent, view, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etCurrentPassword = etCurrentPassword;
        this.etNewPassword = etNewPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.tilCurrentPassword = tilCurrentPassword;
        this.tilNewPassword = tilNewPassword;
        this.tilConfirmPassword = tilConfirmPassword;
        this.toolbar = toolbar;
    }
    
    /**
     * The Impl stores the model, sets dirty bit 0x2 and requests a rebind, so errors reach the
     * views on the next executeBindings pass, not at once.
     */
    public abstract void setViewModel(final ChangePasswordValidationErrorView viewModel);
}
