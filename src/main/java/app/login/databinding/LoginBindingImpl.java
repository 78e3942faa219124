/*
 * Binds the login layout: it maps views from the inflated tree, shows the captcha model's bitmap,
 * and copies password, captcha and national code errors from the login model into their text input
 * layouts. A dirty-bit mask under the instance lock records what changed; each setter marks its
 * own bit and requests a rebind, and executeBindings reads and clears the mask and applies only
 * the groups whose bits are set. A full rebind sets a bit covered by both groups and is also the
 * only path that adds validation watchers. The included toolbar binding is invalidated, checked
 * and executed along with this one.
 */
package app.login.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.util.Validate;
import app.ui.binding.UiHelper;
import app.base.binding.CoordinatorToolbarBaseBinding;
import app.captcha.factory.CaptchaView;
import app.zaltevel.ui.user.password.LoginValidationErrorView;

public class LoginBindingImpl extends LoginBinding
{
    /**
     * View 1 hosts the toolbar_general include; its binding lands in slot 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Id-based lookups fill slots 10 to 13, so the mapped array holds 14 entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Only read or written inside synchronized(this); zero means this layout has nothing pending.
     */
    public long mDirtyFlags;
    /**
     * The outermost root, slot 0, separate from the rootLayout field at slot 1.
     */
    public final ConstraintLayout rootLayout6;
    
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(1, new String[] { "toolbar_general" }, new int[] { 9 }, new int[] { R.layout.toolbar_general });
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.iv_background, 10);
        LoginBindingImpl.VIEWS_WITH_IDS.put(R.id.btn_refresh_captcha, 11);
        LoginBindingImpl.VIEWS_WITH_IDS.put(R.id.btn_login, 12);
        LoginBindingImpl.VIEWS_WITH_IDS.put(R.id.btn_forget_password, 13);
    }
    
    public LoginBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, LoginBindingImpl.INCLUDES, LoginBindingImpl.VIEWS_WITH_IDS));
    }
    
    private LoginBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot pairs 2/3, 4/5 and 6/7 tie the national code, password and captcha layouts to their
        // edit texts; executeBindings relies on this pairing to show each error on its own field.
        super(bindingComponent, view, 1, (MaterialButton)array[13], (MaterialButton)array[12], (AppCompatImageView)array[11], (ConstraintLayout)array[1], (TextInputEditText)array[7], (TextInputEditText)array[3], (TextInputEditText)array[5], (AppCompatImageView)array[10], (AppCompatImageView)array[8], (TextInputLayout)array[4], (TextInputLayout)array[6], (TextInputLayout)array[2], (CoordinatorToolbarBaseBinding)array[9]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.etCaptcha.setTag(null);
        this.etNationalCode.setTag(null);
        this.etPassword.setTag(null);
        this.ivBackground.setTag(null);
        this.rootLayout6 = (ConstraintLayout)array[0];
        this.rootLayout6.setTag(null);
        this.tilPassword.setTag(null);
        this.tilCaptcha.setTag(null);
        this.tilNationalCode.setTag(null);
        // Making this the toolbar's container routes its rebind requests through this binding.
        final ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        view.setTag(R.id.dataBinding, this);
        // Sets mask 8, so the first pass runs every group.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        Bitmap image;
        LoginValidationErrorView loginModel;
        Validate nationalCodeError;
        Validate validate;
        Validate captchaValueError;
        // Snapshot and clear under the lock, so a setter running during this pass sets its bit for
        // the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CaptchaView captchaModel = this.captchaModel;
        loginModel = this.loginModel;
        // 0x2: captcha changed, 0x4: login model changed, 0x8: full rebind requested by j()
        final long captchaFlags = 0xAL & mDirtyFlags;
        // Example: setCaptchaModel alone leaves mask 2, so captchaFlags is 2 and errorFlags 0, and
        // only the bitmap is refreshed. A null captcha model gives a null image, which is still
        // set below.
        if (captchaFlags == 0L || captchaModel == null) {
            image = null;
        }
        else {
            image = captchaModel.getImg();
        }
        // 0xC covers the login-model bit and the full-rebind bit; mask 8 after invalidateAll makes
        // this and captchaFlags both nonzero.
        final long errorFlags = 0xCL & mDirtyFlags;
        if (errorFlags == 0L || loginModel == null) {
            nationalCodeError = null;
            validate = null;
            captchaValueError = null;
        }
        else {
            validate = loginModel.getPassword();
            captchaValueError = loginModel.getCaptchaValue();
            nationalCodeError = loginModel.getNationalCode();
        }
        // Only on a full rebind, so the model setters never add watchers again.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            UiHelper.addValidationWatcher(this.etCaptcha, this.tilCaptcha, null);
            UiHelper.addValidationWatcher(this.etNationalCode, this.tilNationalCode, null);
            UiHelper.addValidationWatcher(this.etPassword, this.tilPassword, null);
        }
        // The captcha bitmap goes to ivBackground, slot 8 of the mapped views.
        if (captchaFlags != 0L) {
            this.ivBackground.setImageBitmap(image);
        }
        // Runs with null errors too when no login model is present.
        if (errorFlags != 0L) {
            UiHelper.setValidationError(this.tilPassword, this.etPassword, validate, null, null, null);
            UiHelper.setValidationError(this.tilCaptcha, this.etCaptcha, captchaValueError, null, null, null);
            UiHelper.setValidationError(this.tilNationalCode, this.etNationalCode, nationalCodeError, null, null, null);
        }
        executeBindingsOn(this.toolbar);
    }
    
    /**
     * No observable fields are tracked, so field change notifications never mark anything dirty.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * The generic path accepts no variable; models must go through the typed setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending 0x2 or 0x4 bits; both models are still
            // re-read because 8 falls in both 0xA and 0xC.
            this.mDirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public void setCaptchaModel(final CaptchaView captchaModel) {
        this.captchaModel = captchaModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // The captcha setter notifies property id 3 and the login setter 55, each before
        // requesting the rebind.
        notifyPropertyChanged(3);
        requestRebind();
    }
    
    @Override
    public void setLoginModel(final LoginValidationErrorView loginModel) {
        this.loginModel = loginModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
