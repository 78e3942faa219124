/*
 * Concrete binding for the comment form. The constructor maps the inflated layout into 17 view
 * slots and passes them to the base class, links the included toolbar binding, and schedules a
 * first full bind. Changes are tracked in a bitmask: 2 means the view model changed, 4 means the
 * validation errors changed, and 8 means a full invalidation. Each setter sets its bit and
 * requests a rebind. executeBindings takes and clears the mask under the lock, then updates only
 * the parts whose bits are set. It finishes by rebinding the included toolbar.
 */
package app.ui.comment.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.calrovan.app.zaltevel.R;

import app.base.binding.ToolbarTitleBaseBinding;
import app.captcha.factory.CaptchaView;
import app.comment.ui.CommentValidationErrorView;
import app.ui.binding.UiHelperKt;
import app.util.Validate;

public class CommentFormBindingImpl extends CommentFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Slots 0 to 13 hold views located by tag, slot 14 holds the included toolbar, and slots
        // 15 and 16 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar_shadow layout is included under the root view at index 0, and its binding
        // lands in slot 14.
        sIncludes.setIncludes(0, new String[]{"toolbar_shadow"}, new int[]{14}, new int[]{R.layout.toolbar_shadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_refresh_captcha, 15);
        sViewsWithIds.put(R.id.bt_submit, 16);
    }

    public CommentFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17-element array from the root view before the private constructor
        // unpacks it.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CommentFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
                                   Object[] bindings) {
        // Slot map: 1/2 name layout and input, 3/4 family, 5/6 email, 7/8 mobile, 9/10
        // description, 11/12 captcha, 13 captcha image, 15 refresh button, 16 submit button.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[16],
                (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[12],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[8],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[15],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[7],
                (ToolbarTitleBaseBinding) bindings[14]);
        // Clears the tags that were used to locate views during mapping. The refresh and submit
        // buttons were found by id, so they have no such tag to clear.
        this.familyInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.captchaInput.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.mobileInput.setTag(null);
        this.captchaImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.descriptionLayout.setTag(null);
        this.captchaLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.familyLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.mobileLayout.setTag(null);
        // Link the included toolbar binding back to this binding.
        ViewDataBinding binding = this.includedToolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Tagging the root lets the binding be looked up again later from its view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit and schedules the first bind, which also attaches the
        // input validation listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CaptchaView viewModel = this.viewModel;
        CommentValidationErrorView validationErrors = this.validationErrors;
        // The mask 10 is 2 | 8, so the image is rebound when the view model changes or on a full
        // invalidation.
        long dirtyFlagsOrInvalidated = dirtyFlags & 10L;
        Bitmap captchaImage1 = null;
        // With a null view model, the bitmap stays null and the image is cleared.
        if (dirtyFlagsOrInvalidated != 0 && viewModel != null) {
            captchaImage1 = viewModel.getImg();
        }
        // The mask 12 is 4 | 8, so the errors are rebound when they change or on a full
        // invalidation.
        long dirtyFlagsOrInvalid = dirtyFlags & 12L;
        Validate mobile = null;
        Validate family = null;
        Validate captchaValue = null;
        Validate name = null;
        Validate email = null;
        Validate description = null;
        // With null validation errors, every field is passed a null Validate.
        if (dirtyFlagsOrInvalid != 0 && validationErrors != null) {
            mobile = validationErrors.getMobile();
            family = validationErrors.getFamily();
            description = validationErrors.getDescription();
            captchaValue= validationErrors.getCaptchaValue();
            name = validationErrors.getName();
            email = validationErrors.getEmail();
        }
        // Validation listeners are attached only when bit 8 is set, not on every variable change.
        if ((dirtyFlags & 8) != 0) {
            UiHelperKt.addBindValidation(this.descriptionInput, this.descriptionLayout);
            UiHelperKt.addBindValidation(this.captchaInput, this.captchaLayout);
            UiHelperKt.addBindValidation(this.emailInput, this.emailLayout);
            UiHelperKt.addBindValidation(this.familyInput, this.familyLayout);
            UiHelperKt.addBindValidation(this.nameInput, this.nameLayout);
            UiHelperKt.addBindValidation(this.mobileInput, this.mobileLayout);
        }
        if (dirtyFlagsOrInvalidated != 0) {
            this.captchaImage.setImageBitmap(captchaImage1);
        }
        if (dirtyFlagsOrInvalid != 0) {
             UiHelperKt.setError(this.descriptionLayout, descriptionInput, description, null, null, null);
             UiHelperKt.setError(this.captchaLayout, captchaInput, captchaValue, null, null, null);
             UiHelperKt.setError(this.emailLayout, emailInput, email, null, null, null);
             UiHelperKt.setError(this.familyLayout, familyInput, family, null, null, null);
             UiHelperKt.setError(this.nameLayout, nameInput, name, null, null, null);
             UiHelperKt.setError(this.mobileLayout, mobileInput, mobile, null, null, null);
        }
        // The included toolbar is given a chance to bind on every pass, whatever the flags are.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included toolbar count as pending here too.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("RestrictedApi")
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any pending 2 or 4 bits. Nothing is lost, because both the
            // image mask and the error mask include 8.
            this.mDirtyFlags = 8L;
        }
        // Invalidating the toolbar as well keeps the whole form rebinding together.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CaptchaView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Property id 3 is also the id that setVariable routes to setViewModel.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setValidationErrors(@Nullable CommentValidationErrorView validationErrors) {
        this.validationErrors = validationErrors;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Property id 55 is also the id that setVariable routes to setValidationErrors.
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (variableId == 3) setViewModel((CaptchaView) variable);
        else if (variableId == 55) setValidationErrors((CommentValidationErrorView) variable);
        else return false;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
