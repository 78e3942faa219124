/*
 * Binds a card-shaped login form, refreshing a captcha image and three validated inputs (national
 * code, password, captcha) from two models held in CardFormBinding fields. Each setter stores a
 * model, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under a lock and updates only the views whose bits were set. Bit 1 marks the captcha model,
 * bit 2 the login model, and bit 4 a full invalidation, which also attaches the text watchers.
 */
package app.login.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.captcha.factory.CaptchaView;
import app.zaltevel.ui.user.password.LoginValidationErrorView;
import app.ui.binding.UiHelper;
import app.util.Validate;
import androidx.databinding.DataBindingComponent;

public class LoginBinding2 extends CardFormBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills; only slots 8 to 13 are found by
     * id, for example btn_login lands in slot 12.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_icon, 8);
        viewIds.put(R.id.tv_title, 9);
        viewIds.put(R.id.tv_message, 10);
        viewIds.put(R.id.btn_refresh_captcha, 11);
        viewIds.put(R.id.btn_login, 12);
        viewIds.put(R.id.btn_cancel, 13);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    public LoginBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns 14 slots, one per bound or id-mapped
        // view, which the private constructor then casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIds));
    }

    // Takes the views found by mapping the layout once.
    private LoginBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,(MaterialButton) bindings[13],(MaterialButton) bindings[12],(AppCompatImageView) bindings[11],(MaterialCardView) bindings[0],(TextInputEditText) bindings[6],(TextInputEditText) bindings[2],(TextInputEditText) bindings[4],(AppCompatImageView) bindings[7],(AppCompatImageView) bindings[8],(TextInputLayout) bindings[3],(TextInputLayout) bindings[5],(TextInputLayout) bindings[1],(AppCompatTextView) bindings[10],(AppCompatTextView) bindings[9]);
        // Clears the tags the bound views carried for mapping. The root then stores this binding
        // under R.id.dataBinding, and invalidateAll schedules the first full bind.
        this.cardForm.setTag(null);
        this.etCaptcha.setTag(null);
        this.etNationalCode.setTag(null);
        this.etPassword.setTag(null);
        this.ivBackground.setTag(null);
        this.tilPassword.setTag(null);
        this.tilCaptcha.setTag(null);
        this.tilNationalCode.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running meanwhile leaves its bit for the
        // next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CaptchaView captchaView = this.captchaModel;
        LoginValidationErrorView loginValidationErrorView = this.loginModel;
        // Mask 5 is bits 1 and 4, so the image refreshes after setCaptchaModel or a full
        // invalidation; with a null model the bitmap set is null.
        long dirtyFlags2 = dirtyFlags & 5;
        Bitmap captchaImage = null;
        if (dirtyFlags2 != 0 && captchaView != null) {
            captchaImage = captchaView.getImg();
        }
        // Mask 6 is bits 2 and 4; a null login model leaves all three results null, and they are
        // still passed on below.
        long dirtyFlags3 = dirtyFlags & 6;
        Validate validatePass = null;
        Validate validateCaptcha = null;
        Validate validateUser = null;
        if (dirtyFlags3 != 0) {
            if (loginValidationErrorView != null) {
                validatePass = loginValidationErrorView.getPassword();
                validateCaptcha = loginValidationErrorView.getCaptchaValue();
                validateUser = loginValidationErrorView.getNationalCode();
            }
        }
        // Only invalidateAll sets bit 4, so the watchers are attached on the first bind and after
        // any later invalidateAll, not on each model change.
        boolean invalidatedAll = (dirtyFlags & 4) != 0;
        if (invalidatedAll) {
            UiHelper.addValidationWatcher(this.etCaptcha, this.tilCaptcha, null);
            UiHelper.addValidationWatcher(this.etNationalCode, this.tilNationalCode, null);
            UiHelper.addValidationWatcher(this.etPassword, this.tilPassword, null);

        }
        if (dirtyFlags2 != 0) {
            AppCompatImageView imageView = this.ivBackground;
            Bitmap bitmap = captchaImage;
            imageView.setImageBitmap(bitmap);
        }
        if (dirtyFlags3 != 0) {
            TextInputLayout textInputLayout = this.tilPassword;
            TextInputEditText textInputEditText = this.etPassword;
            Validate validate = validatePass;
            UiHelper.setValidationError(textInputLayout, textInputEditText, validate, null, null, null);
            TextInputLayout textInputLayout2 = this.tilCaptcha;
            TextInputEditText textInputEditText2 = this.etCaptcha;
            Validate validate2 = validateCaptcha;
            UiHelper.setValidationError(textInputLayout2, textInputEditText2, validate2, null, null, null);
            TextInputLayout textInputLayout3 = this.tilNationalCode;
            TextInputEditText textInputEditText3 = this.etNationalCode;
            Validate validate3 = validateUser;
            UiHelper.setValidationError(textInputLayout3, textInputEditText3, validate3, null, null, null);
        }
    }

    /**
     * No observable fields or generic variables are handled; models reach this binding only
     * through the typed setters.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone selects every branch in
            // executeBindings: both masks, 5 and 6, include it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // app.login.databinding.CardFormBinding
    public void setCaptchaModel(CaptchaView captchaModel) {
        this.captchaModel = captchaModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // app.login.databinding.CardFormBinding
    public void setLoginModel(LoginValidationErrorView loginModel) {
        this.loginModel = loginModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

}
