/*
 * Handles two clicks of the user registration fragment, chosen by the kind number. Kind 0 asks the
 * fragment to reset its form. Kind 1 collects the four input fields and the captcha token into a
 * RegisterParamView and starts a RegisterRequestCoroutine in the register view model's scope on
 * the IO dispatcher. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.CoroutineHelper;
import app.captcha.factory.CaptchaView;
import app.zaltevel.ui.user.password.RegisterParamView;
import app.zaltevel.ui.user.password.RegisterRequestCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

import ir.calrovan.app.zaltevel.ui.user.RegisterViewModel;
import ir.calrovan.app.zaltevel.ui.user.UserRegisterFragment;

public final class RegisterClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int clickKind;
    /**
     * Cast to UserRegisterFragment in both kinds, so it must be of that type.
     */
    public final Object fragment;

    public RegisterClickListener(int kind, Object fragment) {
        this.clickKind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.clickKind;
        if (kind == 0) {
            UserRegisterFragment userRegisterFragment = (UserRegisterFragment) this.fragment;
            userRegisterFragment.resetForm();
        } else if (kind == 1) {
            UserRegisterFragment userRegisterFragment2 = (UserRegisterFragment) this.fragment;
            // The inputs go into RegisterParamView in reverse order of their names: if
            // fourthInput, thirdInput, secondInput and firstInput hold A, B, C and D, the
            // constructor gets A, B, C, D and then the token.
            AppCompatEditText nationalCodeEditText = userRegisterFragment2.getBinding().fourthInput;
            String nationalCode = String.valueOf(nationalCodeEditText.getText());
            AppCompatEditText mobileEditText = userRegisterFragment2.getBinding().thirdInput;
            String mobile = String.valueOf(mobileEditText.getText());
            AppCompatEditText emailEditText = userRegisterFragment2.getBinding().secondInput;
            String email = String.valueOf(emailEditText.getText());
            CaptchaView captchaView = userRegisterFragment2.getBinding().captchaModel;
            // With no captcha model the token is null, while firstInput's text is still sent.
            String captchaToken = captchaView != null ? captchaView.getToken() : null;
            AppCompatEditText captchaEditText = userRegisterFragment2.getBinding().firstInput;
            RegisterParamView registerParamView = new RegisterParamView(nationalCode, mobile, email, String.valueOf(captchaEditText.getText()), captchaToken);
            RegisterViewModel registerViewModel = userRegisterFragment2.getRegisterViewModel();
            // Launches and returns at once; the request runs on the IO dispatcher inside the view
            // model's scope with the parameter object fixed at click time.
            CoroutineHelper.launch(ViewModelKt.getViewModelScope(registerViewModel), Dispatchers.getIO(), (scope, cont) -> new RegisterRequestCoroutine(registerViewModel, registerParamView).invoke(cont));
        } else {
            throw null;
        }
    }
}
