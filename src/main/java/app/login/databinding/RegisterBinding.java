/*
 * Concrete AuthBinding for a registration form that maps the layout, including an included toolbar
 * binding, and refreshes a captcha image and four validated inputs. Setters set a bit in
 * dirtyFlags and request a rebind. executeBindings snapshots and clears the bits under a lock,
 * updates the matching views, then runs the toolbar binding. Bit 2 marks the captcha, bit 4 the
 * validation model, and bit 8 a full invalidation that also attaches the text watchers.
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

import app.base.binding.CoordinatorToolbarBaseBinding;
import app.captcha.factory.CaptchaView;
import app.zaltevel.ui.user.password.RegisterValidationErrorView;
import app.ui.binding.UiHelper;
import app.util.Validate;
import androidx.databinding.DataBindingComponent;

public class RegisterBinding extends AuthBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Slot 1, the rootLayout, holds the include tagged toolbar_general, whose binding goes
        // into slot 11 of the 15-slot array.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = includes;
        includes.setIncludes(1, new String[]{"toolbar_general"}, new int[]{11}, new int[]{R.layout.toolbar_general});
        // Views found by id rather than by binding tag: iv_background in slot 12, the refresh
        // button in 13, the register button in 14.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_background, 12);
        viewIds.put(R.id.btn_refresh_captcha, 13);
        viewIds.put(R.id.btn_register, 14);
    }

    /**
     * Outer view from slot 0, kept here because AuthBinding has no field for it.
     */
    public final ConstraintLayout containerLayout;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 8.
     */
    public long dirtyFlags = -1L;

    public RegisterBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, viewIds));
    }

    // Takes the views found by mapping the layout once.
    private RegisterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 12 (iv_background) is passed as imageView and so becomes clHeader, while slot 10
        // becomes imageView, which executeBindings fills with the captcha bitmap.
        super(bindingComponent, view, 1,
                (AppCompatImageView) bindings[13],
                (MaterialButton) bindings[14],
                (ConstraintLayout) bindings[1],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[3],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[10],
                (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[2],
                (CoordinatorToolbarBaseBinding) bindings[11]);
        this.rootLayout.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.containerLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        // Makes this binding the container of the included toolbar binding; skipped when that slot
        // is null.
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Same lock as the setters use, so bits set after this snapshot trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CaptchaView captchaView = this.captchaModel;
        RegisterValidationErrorView registerValidationErrorView = this.viewModel;
        // Mask 10 is bits 2 and 8, so a new captcha or a full invalidation reloads the bitmap; a
        // null captcha model clears the image.
        long dirtyFlags2 = dirtyFlags & 10;
        Bitmap captchaImage = null;
        if (dirtyFlags2 != 0 && captchaView != null) {
            captchaImage = captchaView.getImg();
        }
        // Mask 12 is bits 4 and 8; a null model leaves all four results null, and they are still
        // applied.
        long dirtyFlags3 = dirtyFlags & 12;
        Validate firstValidate = null;
        Validate secondValidate = null;
        Validate thirdValidate = null;
        Validate fourthValidate = null;
        if (dirtyFlags3 != 0) {
            if (registerValidationErrorView != null) {
                firstValidate = registerValidationErrorView.getMobile();
                secondValidate = registerValidationErrorView.getCaptchaValue();
                thirdValidate = registerValidationErrorView.getEmail();
                fourthValidate = registerValidationErrorView.getNationalCode();
            }
        }
        // Bit 8 comes only from invalidateAll, so the four watchers are added on the first bind
        // and again after each later invalidateAll.
        boolean invalidatedAll = (dirtyFlags & 8) != 0;
        if (invalidatedAll) {
            UiHelper.addValidationWatcher(this.firstInput, this.firstLayout, null);
            UiHelper.addValidationWatcher(this.secondInput, this.secondLayout, null);
            UiHelper.addValidationWatcher(this.thirdInput, this.thirdLayout, null);
            UiHelper.addValidationWatcher(this.fourthInput, this.fourthLayout, null);

        }
        if (dirtyFlags2 != 0) {
            AppCompatImageView appCompatImageView = this.imageView;
            Bitmap bitmap = captchaImage;
            appCompatImageView.setImageBitmap(bitmap);
        }
        // Results map to fields as follows: first gets the captcha result, second the email, third
        // the mobile and fourth the national code.
        if (dirtyFlags3 != 0) {
            TextInputLayout textInputLayout = this.firstLayout;
            TextInputEditText textInputEditText = this.firstInput;
            Validate validate = secondValidate;
            UiHelper.setValidationError(textInputLayout, textInputEditText, validate, null, null, null);
            TextInputLayout textInputLayout2 = this.secondLayout;
            TextInputEditText textInputEditText2 = this.secondInput;
            Validate validate2 = thirdValidate;
            UiHelper.setValidationError(textInputLayout2, textInputEditText2, validate2, null, null, null);
            TextInputLayout textInputLayout3 = this.thirdLayout;
            TextInputEditText textInputEditText3 = this.thirdInput;
            Validate validate3 = firstValidate;
            UiHelper.setValidationError(textInputLayout3, textInputEditText3, validate3, null, null, null);
            TextInputLayout textInputLayout4 = this.fourthLayout;
            TextInputEditText textInputEditText4 = this.fourthInput;
            Validate validate4 = fourthValidate;
            UiHelper.setValidationError(textInputLayout4, textInputEditText4, validate4, null, null, null);
        }
        // Runs after this binding's own views, so the included toolbar is updated in the same
        // pass.
        executeBindingsOn(this.toolbar);
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Pending if either this binding or the included toolbar has changes not yet applied.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of ORing, since bit 8 alone selects every branch in
            // executeBindings; the toolbar is invalidated too.
            this.dirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // app.login.databinding.AuthBinding
    public void setCaptcha(CaptchaView captcha) {
        this.captchaModel = captcha;
        synchronized (this) {
            // Bit 2 selects only the captcha image branch.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // app.login.databinding.AuthBinding
    public void setViewModel(RegisterValidationErrorView registerModel) {
        this.viewModel = registerModel;
        synchronized (this) {
            // Bit 4 selects only the validation error branch; the notified id 55 matches the one
            // LoginBinding2.setLoginModel uses.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
