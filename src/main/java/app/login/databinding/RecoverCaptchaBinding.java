/*
 * Declares the views and two model variables for a recovery screen that takes a recovery code and
 * a captcha answer, shows a captcha image and has a recover button and an included toolbar
 * binding. RecoverCaptchaBindingImpl maps the inflated views into the constructor and implements
 * both setters. Each setter marks its own dirty bit, so the captcha image and the field errors
 * refresh independently.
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
import app.zaltevel.ui.user.password.ForgetPasswordValidationErrorView;

public abstract class RecoverCaptchaBinding extends ViewDataBinding {
    public static final int VIEW_INDEX;
    public CaptchaView captchaModel;
    /**
     * Holds the model last passed to setRecoverModel; the Impl reads it when bindings run.
     */
    public ForgetPasswordValidationErrorView recoverModel;
    public final MaterialButton btnRecover;
    /**
     * In the Impl this is slot 9, the view with id btn_refresh_captcha.
     */
    public final AppCompatImageView ivBackground;
    /**
     * In the Impl this is slot 1, the view hosting the included toolbar.
     */
    public final ConstraintLayout rootLayout;
    public final TextInputEditText etCaptcha;
    public final TextInputEditText etRecoverCode;
    /**
     * Slot 6 in the Impl; executeBindings sets the captcha bitmap on it.
     */
    public final AppCompatImageView ivCaptcha;
    public final TextInputLayout tilCaptcha;
    public final TextInputLayout tilRecoverCode;
    public final CoordinatorToolbarBaseBinding toolbar;
    /**
     * Assigned from appCompatImageView, slot 8 in the Impl, the view with id iv_background.
     */
    public final AppCompatImageView clHeader;
    
    static {
        VIEW_INDEX = 0;
    }
    
    /**
     * The seventh argument, appCompatImageView (iv_background), is the clHeader. ivBackground and
     * ivCaptcha come from other arguments.
     */
    public RecoverCaptchaBinding(final Object bindingComponent, final View view, final int localFieldCount, final MaterialButton btnRecover, final AppCompatImageView ivBackground, final ConstraintLayout rootLayout, final TextInputEditText etCaptcha, final TextInputEditText etRecoverCode, final AppCompatImageView appCompatImageView, final AppCompatImageView ivCaptcha, final TextInputLayout tilCaptcha, final TextInputLayout tilRecoverCode, final CoordinatorToolbarBaseBinding toolbar) {
        // The Impl passes 1 for localFieldCount and the views in the parameter order shown.
        super(bindingComponent, view, localFieldCount);
        this.btnRecover = btnRecover;
        this.ivBackground = ivBackground;
        this.rootLayout = rootLayout;
        this.etCaptcha = etCaptcha;
        this.etRecoverCode = etRecoverCode;
        this.ivCaptcha = ivCaptcha;
        this.tilCaptcha = tilCaptcha;
        this.tilRecoverCode = tilRecoverCode;
        this.toolbar = toolbar;
        this.clHeader = appCompatImageView;
    }
    
    /**
     * The Impl stores the model, sets bit 0x2 and requests a rebind that refreshes only the
     * captcha image.
     */
    public abstract void setCaptchaModel(final CaptchaView captchaModel);
    
    /**
     * The Impl stores the model, sets bit 0x4 and requests a rebind that refreshes only the two
     * field errors.
     */
    public abstract void setRecoverModel(final ForgetPasswordValidationErrorView recoverModel);
}
