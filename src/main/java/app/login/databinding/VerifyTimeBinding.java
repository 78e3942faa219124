/*
 * Declares the views and the single model variable for a verification code screen: one code field
 * inside its text input layout, a text view, an accept button, a header image and an included
 * toolbar binding. VerifyTimeBindingImpl maps the inflated views into the constructor and
 * implements setVerifyModel.
 */
package app.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.binding.CoordinatorToolbarBaseBinding;
import app.zaltevel.ui.user.password.ForgetPasswordValidationErrorView;

public abstract class VerifyTimeBinding extends ViewDataBinding {
    public static final int VIEW_INDEX;
    /**
     * Holds the model last passed to setVerifyModel; the Impl reads it when bindings run.
     */
    public ForgetPasswordValidationErrorView verifyModel;
    public final MaterialButton btnAccept;
    /**
     * In the Impl this is slot 1, the view hosting the included toolbar.
     */
    public final ConstraintLayout rootLayout;
    public final TextInputEditText etCode;
    public final TextInputLayout tilCode;
    public final CoordinatorToolbarBaseBinding toolbar;
    /**
     * Slot 6 in the Impl, found by id tv_verify_time; executeBindings never writes to it.
     */
    public final AppCompatTextView tvVerifyTime;
    /**
     * Assigned from appCompatImageView, slot 5 in the Impl.
     */
    public final AppCompatImageView clHeader;
    
    static {
        VIEW_INDEX = 0;
    }
    
    /**
     * appCompatImageView (iv_background) is the clHeader. Only the etCode/tilCode pair takes part in
     * validation.
     */
    public VerifyTimeBinding(final Object bindingComponent, final View view, final int localFieldCount, final MaterialButton btnAccept, final ConstraintLayout rootLayout, final TextInputEditText etCode, final AppCompatImageView appCompatImageView, final TextInputLayout tilCode, final CoordinatorToolbarBaseBinding toolbar, final AppCompatTextView tvVerifyTime) {
        // The Impl passes 1 for localFieldCount and the views in the parameter order shown.
        super(bindingComponent, view, localFieldCount);
        this.btnAccept = btnAccept;
        this.rootLayout = rootLayout;
        this.etCode = etCode;
        this.tilCode = tilCode;
        this.toolbar = toolbar;
        this.tvVerifyTime = tvVerifyTime;
        this.clHeader = appCompatImageView;
    }
    
    /**
     * The Impl stores the model, sets bit 0x2 and requests a rebind that refreshes the code
     * field's error.
     */
    public abstract void setVerifyModel(final ForgetPasswordValidationErrorView verifyModel);
}
