/*
 * Declares the view fields and the two model setters for a card-style login form with national
 * code, password and captcha inputs. A concrete subclass supplies the setters and the binding
 * work. The constructor receives every bound view, hands the binding component, root view and
 * local field count to ViewDataBinding, and keeps the views the form works with. The captcha and
 * login models sit in public mutable fields that the setters assign.
 */
package app.login.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.captcha.factory.CaptchaView;
import app.zaltevel.ui.user.password.LoginValidationErrorView;

public abstract class CardFormBinding extends ViewDataBinding {
    public CaptchaView captchaModel;
    public LoginValidationErrorView loginModel;
    public final MaterialButton btnCancel;
    public final MaterialButton btnLogin;
    public final AppCompatImageView ivCaptcha;
    public final MaterialCardView cardForm;
    public final TextInputEditText etCaptcha;
    public final TextInputEditText etNationalCode;
    public final TextInputEditText etPassword;
    public final AppCompatImageView ivBackground;
    public final TextInputLayout tilPassword;
    public final TextInputLayout tilCaptcha;
    public final TextInputLayout tilNationalCode;
    
    /**
     * ivCaptcha2 and the two text views are accepted but not stored, so reaching those views needs
     * a lookup from the root view.
     */
    public CardFormBinding(final Object bindingComponent, final View view, final int localFieldCount, final MaterialButton btnCancel, final MaterialButton btnLogin, final AppCompatImageView ivCaptcha, final MaterialCardView cardForm, final TextInputEditText etCaptcha, final TextInputEditText etNationalCode, final TextInputEditText etPassword, final AppCompatImageView ivBackground, final AppCompatImageView ivCaptcha2, final TextInputLayout tilPassword, final TextInputLayout tilCaptcha, final TextInputLayout tilNationalCode, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2) {
        // ViewDataBinding keeps the root view and allocates one observer slot per local field from
        // localFieldCount; Java requires this call before the fields are assigned.
        super(bindingComponent, view, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnLogin = btnLogin;
        this.ivCaptcha = ivCaptcha;
        this.cardForm = cardForm;
        this.etCaptcha = etCaptcha;
        this.etNationalCode = etNationalCode;
        this.etPassword = etPassword;
        this.ivBackground = ivBackground;
        this.tilPassword = tilPassword;
        this.tilCaptcha = tilCaptcha;
        this.tilNationalCode = tilNationalCode;
    }
    
    /**
     * A subclass implements this to store the captcha model and decide when its image reaches the
     * views.
     */
    public abstract void setCaptchaModel(final CaptchaView captchaModel);
    
    /**
     * A subclass implements this to store the validation-error model for the three input fields.
     */
    public abstract void setLoginModel(final LoginValidationErrorView loginModel);
}
