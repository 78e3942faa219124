/*
 * Declares the abstract binding for a form with four text inputs, each in its own input layout,
 * plus a captcha image, a refresh button, a submit button and an included toolbar binding. A
 * subclass maps the layout, passes the found views to the constructor and implements the two
 * setters. Those setters store the captcha and validation models in the public fields and schedule
 * a rebind that pushes them into the views.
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
import app.zaltevel.ui.user.password.RegisterValidationErrorView;

public abstract class AuthBinding extends ViewDataBinding {
    /**
     * Captcha model read on each rebind; assigned by the subclass's setCaptcha, not by this class.
     */
    public CaptchaView captchaModel;

    public final MaterialButton submitButton;
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView refreshCaptchaButton;

    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final AppCompatImageView imageView;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final CoordinatorToolbarBaseBinding toolbar;
    public final AppCompatImageView clHeader;
    /**
     * Validation model whose per-field results are shown as input errors; assigned by
     * setViewModel.
     */
    public RegisterValidationErrorView viewModel;

    public static final int sIncludeIndex = 0;

    /**
     * Views arrive already cast by the subclass, and the constructor only stores them. The seventh
     * view argument, imageView, is stored in clHeader, while imageView2 is stored in imageView.
     */
    public AuthBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView refreshCaptchaButton, MaterialButton submitButton, ConstraintLayout rootLayout, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, AppCompatImageView imageView, AppCompatImageView imageView2, TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout, TextInputLayout fourthLayout, CoordinatorToolbarBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.refreshCaptchaButton = refreshCaptchaButton;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.imageView = imageView2;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.toolbar = toolbar;
        this.clHeader = imageView;
    }

    /**
     * RegisterBinding implements each setter by storing the value, setting one dirty bit,
     * notifying a property id and requesting a rebind.
     */
    public abstract void setCaptcha(CaptchaView captchaView);
    public abstract void setViewModel(RegisterValidationErrorView registerValidationErrorView);
}
