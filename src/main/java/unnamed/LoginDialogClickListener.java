/*
 * Handles the login dialog's buttons, with owner cast to LoginDialog in each branch. Mode 1
 * submits the form, mode 0 clears it, mode 2 closes the dialog and goes to the user home, and any
 * other mode throws null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.CoroutineHelper;
import app.captcha.factory.CaptchaView;
import app.zaltevel.ui.user.password.LoginParamView;
import app.zaltevel.ui.user.password.LoginRequestCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import ir.calrovan.app.zaltevel.ui.user.LoginDialog;
import ir.calrovan.app.zaltevel.ui.user.LoginViewModel;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

        public LoginDialogClickListener(int mode, Object owner) {
            this.mode = mode;
            this.owner = owner;
        }

		@Override
		public final void onClick(View view) {
			switch (mode) {
		      case 1:
				AppCompatEditText input = ((LoginDialog)owner).getBinding().etNationalCode;
				String nationalCode = String.valueOf(input.getText());
				input = ((LoginDialog)owner).getBinding().etPassword;
				String password = String.valueOf(input.getText());
				CaptchaView captchaView = ((LoginDialog)owner).getBinding().captchaModel;
				// With no captcha model bound, the token is null and is passed on as null.
				String captchaId = captchaView != null ? captchaView.getToken() : null;
				input = ((LoginDialog)owner).getBinding().etCaptcha;
							
				// Argument order is national code, password, a fixed true, the typed captcha text,
				// then the captcha token.
				LoginParamView userParams = new LoginParamView(nationalCode, password, true, String.valueOf(input.getText()), captchaId);
				LoginViewModel model = ((LoginDialog)owner).getLoginViewModel();
				// The request runs as LoginRequestCoroutine in the login view model's scope on the
				// IO dispatcher; this method returns without waiting for it.
				CoroutineHelper.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), (scope, cont) -> LoginRequestCoroutineKt.LoginRequestCoroutine(model, userParams, cont));
			    return;
			
			
		      case 0:
				((LoginDialog)owner).resetInputs();
				return;
			
			
		      case 2:
				((LoginDialog)owner).dismiss();
				((LoginDialog)owner).navigateToUserHome();
				return;
			
			}
            throw null;
		}
}
