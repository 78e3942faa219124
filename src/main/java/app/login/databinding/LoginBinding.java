/*
 * Declares the views and two model variables for the login screen: national code, password and
 * captcha inputs with their text input layouts, the captcha image, two buttons and an included
 * toolbar binding. LoginBindingImpl maps the inflated views into the constructor and implements
 * both setters. Each setter marks its own dirty bit, so the captcha image and the validation
 * errors refresh independently.
 */
package app.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.binding.CoordinatorToolbarBaseBinding;
import app.captcha.factory.CaptchaView;
import app.zaltevel.ui.user.password.LoginValidationErrorView;

public abstract class LoginBinding extends ViewDataBinding {
    /**
     * Holds the model last passed to setLoginModel; the Impl reads this field when bindings run,
     * not when it is set.
     */
    public LoginValidationErrorView loginModel;
    public CaptchaView captchaModel;
    public final MaterialButton btnForgetPassword;
    public final MaterialButton btnLogin;
    public final AppCompatImageView ivCaptcha;
    /**
     * The Impl passes slot 1, the view hosting the included toolbar, and keeps the outermost root
     * separately.
     */
    public final ConstraintLayout rootLayout;
    public final TextInputEditText etCaptcha;
    public final TextInputEditText etNationalCode;
    public final TextInputEditText etPassword;
    public final AppCompatImageView ivBackground;
    public final TextInputLayout tilPassword;
    public final TextInputLayout tilCaptcha;
    public final TextInputLayout tilNationalCode;
    public final CoordinatorToolbarBaseBinding toolbar;
    /**
     * Assigned from the ivCaptcha2 parameter; in the Impl that is the iv_background view found by
     * id.
     */
    public final AppCompatImageView clHeader;
    
    /**
     * ivCaptcha2 (iv_background) is the clHeader the screen slides. ivCaptcha and ivBackground come from separate
     * arguments.
     */
    public LoginBinding(final Object bindingComponent, final View view, final int localFieldCount, final MaterialButton btnForgetPassword, final MaterialButton btnLogin, final AppCompatImageView ivCaptcha, final ConstraintLayout rootLayout, final TextInputEditText etCaptcha, final TextInputEditText etNationalCode, final TextInputEditText etPassword, final AppCompatImageView ivCaptcha2, final AppCompatImageView ivBackground, final TextInputLayout tilPassword, final TextInputLayout tilCaptcha, final TextInputLayout tilNationalCode, final CoordinatorToolbarBaseBinding toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.btnForgetPassword = btnForgetPassword;
        this.btnLogin = btnLogin;
        // In the Impl this is slot 11, the view with id btn_refresh_captcha.
        this.ivCaptcha = ivCaptcha;
        this.rootLayout = rootLayout;
        this.etCaptcha = etCaptcha;
        this.etNationalCode = etNationalCode;
        this.etPassword = etPassword;
        // In the Impl this is slot 8, the image that executeBindings gives the captcha bitmap.
        this.ivBackground = ivBackground;
        this.tilPassword = tilPassword;
        this.tilCaptcha = tilCaptcha;
        this.tilNationalCode = tilNationalCode;
        this.toolbar = toolbar;
        this.clHeader = ivCaptcha2;
    }
    
    /**
     * The Impl stores the model, sets bit 0x2 and requests a rebind that refreshes only the
     * captcha image.
     */
    public abstract void setCaptchaModel(final CaptchaView captchaModel);
    
    /**
     * The Impl stores the model, sets bit 0x4 and requests a rebind that refreshes only the three
     * field errors.
     */
    public abstract void setLoginModel(final LoginValidationErrorView loginModel);
}
