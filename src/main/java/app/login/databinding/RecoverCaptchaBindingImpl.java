/*
 * Binds the recovery layout: it maps views from the inflated tree, shows the captcha model's
 * bitmap, and copies the captcha and national code errors from the recovery model onto the captcha
 * and recovery code fields. A dirty-bit mask under the instance lock records what changed; each
 * setter marks its own bit and requests a rebind, and executeBindings reads and clears the mask
 * and applies only the groups whose bits are set. Validation watchers are added only on a full
 * rebind. The included toolbar binding is invalidated, checked and executed along with this one.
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
import app.zaltevel.ui.user.password.ForgetPasswordValidationErrorView;

public class RecoverCaptchaBindingImpl extends RecoverCaptchaBinding
{
    /**
     * View 1 hosts the toolbar_general include; its binding lands in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Id-based lookups fill slots 8 to 10, so the mapped array holds 11 entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Only read or written inside synchronized(this); zero means this layout has nothing pending.
     */
    public long mDirtyFlags;
    /**
     * The outermost root, slot 0, separate from the rootLayout field at slot 1.
     */
    public final ConstraintLayout rootLayout4;
    
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, new String[] { "toolbar_general" }, new int[] { 7 }, new int[] { R.layout.toolbar_general });
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.iv_background, 8);
        RecoverCaptchaBindingImpl.VIEWS_WITH_IDS.put(R.id.btn_refresh_captcha, 9);
        RecoverCaptchaBindingImpl.VIEWS_WITH_IDS.put(R.id.btn_recover, 10);
    }
    
    public RecoverCaptchaBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, RecoverCaptchaBindingImpl.INCLUDES, RecoverCaptchaBindingImpl.VIEWS_WITH_IDS));
    }
    
    private RecoverCaptchaBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot pairs 2/3 and 4/5 tie the recovery code and captcha layouts to their edit texts;
        // executeBindings relies on this pairing.
        super(bindingComponent, view, 1, (MaterialButton)array[10], (AppCompatImageView)array[9], (ConstraintLayout)array[1], (TextInputEditText)array[5], (TextInputEditText)array[3], (AppCompatImageView)array[8], (AppCompatImageView)array[6], (TextInputLayout)array[4], (TextInputLayout)array[2], (CoordinatorToolbarBaseBinding)array[7]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.etCaptcha.setTag(null);
        this.etRecoverCode.setTag(null);
        this.ivCaptcha.setTag(null);
        this.rootLayout4 = (ConstraintLayout)array[0];
        this.rootLayout4.setTag(null);
        this.tilCaptcha.setTag(null);
        this.tilRecoverCode.setTag(null);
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
        ForgetPasswordValidationErrorView forgetPasswordValidationErrorView;
        Validate nationalCodeError;
        Validate captchaValueError = null;
        // Snapshot and clear under the lock, so a setter running during this pass sets its bit for
        // the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CaptchaView captchaModel = this.captchaModel;
        forgetPasswordValidationErrorView = this.recoverModel;
        // 0x2: captcha changed, 0x4: recover model changed, 0x8: full rebind requested by j()
        final long captchaFlags = 0xAL & mDirtyFlags;
        // Example: setCaptchaModel alone leaves mask 2, so captchaFlags is 2 and errorFlags 0, and
        // only the bitmap changes; a null captcha model passes a null image.
        if (captchaFlags == 0L || captchaModel == null) {
            image = null;
        }
        else {
            image = captchaModel.getImg();
        }
        // 0xC covers the recovery-model bit and the full-rebind bit, so mask 8 after invalidateAll
        // makes this nonzero too.
        final long errorFlags = 0xCL & mDirtyFlags;
        // captchaValueError keeps its null initializer on this path, so both errors stay null.
        if (errorFlags == 0L || forgetPasswordValidationErrorView == null) {
            nationalCodeError = null;
        }
        else {
            captchaValueError = forgetPasswordValidationErrorView.getCaptchaValue();
            nationalCodeError = forgetPasswordValidationErrorView.getNationalCode();
        }
        // Only on a full rebind, so the model setters never add watchers again.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            UiHelper.addValidationWatcher(this.etCaptcha, this.tilCaptcha, null);
            UiHelper.addValidationWatcher(this.etRecoverCode, this.tilRecoverCode, null);
        }
        // The bitmap goes to ivCaptcha, slot 6 of the mapped views.
        if (captchaFlags != 0L) {
            this.ivCaptcha.setImageBitmap(image);
        }
        // Also runs with null errors when no recovery model is present.
        if (errorFlags != 0L) {
            UiHelper.setValidationError(this.tilCaptcha, this.etCaptcha, captchaValueError, null, null, null);
            // The recovery code field shows whatever the model returns from getNationalCode.
            UiHelper.setValidationError(this.tilRecoverCode, this.etRecoverCode, nationalCodeError, null, null, null);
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
        // This layout's mask is clean, so the answer comes from the toolbar.
        return this.toolbar.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; both models are still re-read because 8 falls in both 0xA
            // and 0xC.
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
        // The captcha setter notifies property id 3 and the recovery setter 55, each before
        // requesting the rebind.
        notifyPropertyChanged(3);
        requestRebind();
    }
    
    @Override
    public void setRecoverModel(final ForgetPasswordValidationErrorView recoverModel) {
        this.recoverModel = recoverModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
