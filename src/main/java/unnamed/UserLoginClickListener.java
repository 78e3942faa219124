/*
 * Handles the login screen's buttons, with the constructor id picking the button. Id 0 resets the
 * form. Id 1 builds a LoginParamView from the national code, password and captcha inputs. It then
 * starts the login request on the IO dispatcher in the login view model's scope. Id 2 moves to the
 * forgot-password screen through a guarded navigation call.
 */
package unnamed;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.captcha.factory.CaptchaView;
import app.zaltevel.ui.user.password.LoginParamView;
import app.zaltevel.ui.user.password.LoginRequestCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.CoroutineHelper;
import app.ui.binding.UiHelper;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.user.LoginViewModel;
import ir.calrovan.app.zaltevel.ui.user.UserLoginFragment;

public final class UserLoginClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 reset, 1 login, 2 forgot password; other values throw a
     * NullPointerException.
     */
    public final int id;
    /**
     * Cast to UserLoginFragment in every branch.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            UserLoginFragment userLoginFragment = (UserLoginFragment) this.target;
            userLoginFragment.resetForm();
        } else if (i == 1) {
            UserLoginFragment userLoginFragment = (UserLoginFragment) this.target;
            String nationalCode = String.valueOf(userLoginFragment.getBinding().etNationalCode.getText());
            String password = String.valueOf(userLoginFragment.getBinding().etPassword.getText());
            CaptchaView captchaView = userLoginFragment.getBinding().captchaModel;
            // A missing captcha model gives a null token, while the typed captcha text is still
            // sent.
            String captchaToken = captchaView != null ? captchaView.getToken() : null;
            String captchaText = String.valueOf(userLoginFragment.getBinding().etCaptcha.getText());
            // String.valueOf keeps the inputs non-null, turning a null Editable into "null"; the
            // third argument is always true here.
            LoginParamView params = new LoginParamView(nationalCode, password, true, captchaText, captchaToken);
            LoginViewModel loginViewModel = userLoginFragment.getLoginViewModel();
            // Runs in the view model's scope, so it is cancelled when the view model is cleared;
            // the click returns at once.
            CoroutineHelper.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), (scope, cont) -> LoginRequestCoroutineKt.LoginRequestCoroutine(loginViewModel, params, cont));
        } else if (i == 2) {
            NavController navController = ((UserLoginFragment) this.target).getNavController();
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_userLoginFragment_to_userForgetPasswordFragment);
            // Navigation goes through RoutingNavigateSafely rather than calling navigate on the
            // controller directly.
            UiHelper.RoutingNavigateSafely(navController, directions);
        } else {
            throw null;
        }
    }

    public UserLoginClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
