package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.CoroutineHelper;
import app.captcha.factory.CaptchaView;
import app.zaltevel.ui.user.password.LoginParamView;
import app.zaltevel.ui.user.password.LoginRequestCoroutine;
import ir.calrovan.app.zaltevel.ui.user.LoginDialog;
import ir.calrovan.app.zaltevel.ui.user.LoginViewModel;

/**
 * Mode 1 sends the login request, mode 0 resets the inputs, and mode 2 calls F0 and then goes to
 * the user home. The owner must be a LoginDialog.
 */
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
				AppCompatEditText input = (AppCompatEditText)((LoginDialog)owner).getBinding().etNationalCode;
				String nationalCode = String.valueOf(input.getText());
				input = (AppCompatEditText)((LoginDialog)owner).getBinding().etPassword;
				String password = String.valueOf(input.getText());
				CaptchaView captchaView = ((LoginDialog)owner).getBinding().captcha;
				// Without a captcha view the captcha id is null, but the captcha text is still
				// read from etCaptcha.
				String captchaId = captchaView != null ? captchaView.token : null;
				input = (AppCompatEditText)((LoginDialog)owner).getBinding().etCaptcha;
							
				// The argument order is national code, password, true, captcha text and then
				// captcha id. A null text becomes "null".
				LoginParamView userParams = new LoginParamView(nationalCode, password, true, String.valueOf(input.getText()), captchaId);
				LoginViewModel model = ((LoginViewModel) ((LoginDialog)owner).loginViewModel.getValue());
				// The request is launched in the background and the click returns at once.
				CoroutineHelper.launch(w0.h.a.G(model), u0.a.m0.b_3, new LoginRequestCoroutine(model, userParams, null));
			    return;
			
			
		      case 0:
				((LoginDialog)owner).resetInputs();
				return;
			
			
		      // F0 runs before navigateToUserHome.
		      case 2:
				((LoginDialog)owner).F0(false, false);
				((LoginDialog)owner).navigateToUserHome();
				return;
			
			}
            throw null;
		}
}
