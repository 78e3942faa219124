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

/**
 * Abstract holder for the login screen: username, password and captcha fields with their layouts,
 * plus images and a toolbar. It has no VIEW_INDEX.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public LoginValidationErrorView loginModel;
    public CaptchaView captchaModel;
    public final MaterialButton btnLogin;
    public final MaterialButton btnForgetPassword;
    public final AppCompatImageView ivCaptcha;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText etUsername;
    public final TextInputEditText etPassword;
    public final TextInputEditText etCaptcha;
    public final AppCompatImageView ivBackground;
    public final TextInputLayout tilUsername;
    public final TextInputLayout tilPassword;
    public final TextInputLayout tilCaptcha;
    public final CoordinatorToolbarBaseBinding toolbar;
    public final AppCompatImageView clHeader;
    
    /**
     * ivCaptcha2 (iv_background) is the clHeader the screen slides. ivCaptcha and ivBackground come from separate
     * arguments.
     */
    public LoginBinding(final Object bindingComponent, final View view, final int localFieldCount, final MaterialButton btnLogin, final MaterialButton btnForgetPassword, final AppCompatImageView ivCaptcha, final ConstraintLayout rootLayout, final TextInputEditText etUsername, final TextInputEditText etPassword, final TextInputEditText etCaptcha, final AppCompatImageView ivCaptcha2, final AppCompatImageView ivBackground, final TextInputLayout tilUsername, final TextInputLayout tilPassword, final TextInputLayout tilCaptcha, final CoordinatorToolbarBaseBinding toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.btnLogin = btnLogin;
        this.btnForgetPassword = btnForgetPassword;
        this.ivCaptcha = ivCaptcha;
        this.rootLayout = rootLayout;
        this.etUsername = etUsername;
        this.etPassword = etPassword;
        this.etCaptcha = etCaptcha;
        this.ivBackground = ivBackground;
        this.tilUsername = tilUsername;
        this.tilPassword = tilPassword;
        this.tilCaptcha = tilCaptcha;
        this.toolbar = toolbar;
        this.clHeader = ivCaptcha2;
    }
    
    /**
     * Each setter marks its own dirty bit, so captcha and login-model updates are applied
     * independently.
     */
    public abstract void setCaptchaModel(final CaptchaView captchaModel);
    
    public abstract void setLoginModel(final LoginValidationErrorView loginModel);
}
