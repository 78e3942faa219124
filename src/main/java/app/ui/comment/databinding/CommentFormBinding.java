/*
 * Data-binding base type for the comment form layout. It holds final references to the name,
 * family, email, mobile, description and captcha inputs, each paired with a TextInputLayout of the
 * same prefix. It also holds the captcha image, the refresh button, the submit button and an
 * included toolbar binding. Two bindable variables feed the form: a CaptchaView supplies the
 * captcha picture, and a CommentValidationErrorView supplies per-field error state. A concrete
 * subclass supplies the views and implements the setters, which must record the change and
 * schedule a rebind.
 */
package app.ui.comment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.binding.ToolbarTitleBaseBinding;
import app.captcha.factory.CaptchaView;
import app.comment.ui.CommentValidationErrorView;

public abstract class CommentFormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText familyInput;
    @NonNull
    public final TextInputEditText descriptionInput;
    @NonNull
    public final TextInputEditText captchaInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText mobileInput;
    @NonNull
    public final TextInputLayout descriptionLayout;
    @NonNull
    public final TextInputLayout captchaLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout familyLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout mobileLayout;
    @NonNull
    public final ToolbarTitleBaseBinding includedToolbar;
    @NonNull
    public final AppCompatImageView captchaImage;
    @NonNull
    public final AppCompatImageView refreshCaptchaButton;
    @NonNull
    public final MaterialButton submitButton;
    /**
     * Source of the captcha bitmap shown in captchaImage; it may be null.
     */
    @Bindable
    public CaptchaView viewModel;
    /**
     * Holds one Validate result per input field; these results are shown as errors on the matching
     * layouts. It may be null.
     */
    @Bindable
    public CommentValidationErrorView validationErrors;

    /**
     * Views are passed positionally, and most parameters share a type. Swapping two inputs or two
     * layouts would still compile but would bind errors to the wrong field. The parameter btSubmit
     * is stored as submitButton.
     */
    public CommentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 @NonNull MaterialButton btSubmit,
                                 @NonNull TextInputEditText descriptionInput,
                                 @NonNull TextInputEditText captchaInput,
                                 @NonNull TextInputEditText emailInput,
                                 @NonNull TextInputEditText familyInput,
                                 @NonNull TextInputEditText nameInput,
                                 @NonNull TextInputEditText mobileInput,
                                 @NonNull AppCompatImageView captchaImage,
                                 @NonNull AppCompatImageView refreshCaptchaButton,
                                 @NonNull TextInputLayout descriptionLayout,
                                 @NonNull TextInputLayout captchaLayout,
                                 @NonNull TextInputLayout emailLayout,
                                 @NonNull TextInputLayout familyLayout,
                                 @NonNull TextInputLayout nameLayout,
                                 @NonNull TextInputLayout mobileLayout,
                                 @NonNull ToolbarTitleBaseBinding includedToolbar) {
        // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
        // observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btSubmit;
        this.descriptionInput = descriptionInput;
        this.captchaInput = captchaInput;
        this.emailInput = emailInput;
        this.familyInput = familyInput;
        this.nameInput = nameInput;
        this.mobileInput = mobileInput;
        this.captchaImage = captchaImage;
        this.refreshCaptchaButton = refreshCaptchaButton;
        this.descriptionLayout = descriptionLayout;
        this.captchaLayout = captchaLayout;
        this.emailLayout = emailLayout;
        this.familyLayout = familyLayout;
        this.nameLayout = nameLayout;
        this.mobileLayout = mobileLayout;
        this.includedToolbar = includedToolbar;
    }

    /**
     * Implementations must store the value and mark it dirty so the captcha image is rebound.
     */
    public abstract void setViewModel(@Nullable CaptchaView captchaView);

    /**
     * Implementations must store the value and mark it dirty so the error state of every field is
     * rebound.
     */
    public abstract void setValidationErrors(@Nullable CommentValidationErrorView commentValidationErrorView);
}
