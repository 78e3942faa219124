/*
 * Handles clicks on a UserForgetPasswordFragment. Mode 0 resets the form. Mode 1 reads the
 * recovery code, the captcha text and the captcha token from the binding and packs them into a
 * ForgetPasswordParamView. It then launches forgetPasswordRequest on the IO dispatcher in the view
 * model's scope.
 */
package unnamed;

import android.view.View;

import app.ui.binding.CoroutineHelper;
import app.captcha.factory.CaptchaView;
import app.zaltevel.ui.user.password.ForgetPasswordParamView;
import app.zaltevel.ui.user.password.ForgetPasswordRequestCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import ir.calrovan.app.zaltevel.ui.user.ForgetPasswordViewModel;
import ir.calrovan.app.zaltevel.ui.user.UserForgetPasswordFragment;

public final class ForgetPasswordClickListener implements View.OnClickListener {
	public final int mode;
	public final Object owner;

	public ForgetPasswordClickListener(int mode, Object owner) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				((UserForgetPasswordFragment) this.owner).resetForm();
				break;
			}
			case 1: {
				// String.valueOf turns a null editable text into the string "null" instead of
				// failing.
				final String nationalCode = String.valueOf(((UserForgetPasswordFragment) this.owner)
						.getBinding().etRecoverCode.getText());
				final CaptchaView captchaView = ((UserForgetPasswordFragment) this.owner)
						.getBinding().captchaModel;
				// The token is null when no captcha model is bound.
				final String token = captchaView == null ? null : captchaView.getToken();

				final String Captcha=String.valueOf(((UserForgetPasswordFragment) this.owner)
						.getBinding().etCaptcha.getText());

				// The argument order is recovery code, captcha text, then token.
				final ForgetPasswordParamView forgetPasswordParamView = new ForgetPasswordParamView
						(nationalCode,Captcha,token);
				final ForgetPasswordViewModel viewModel = ((UserForgetPasswordFragment) this.owner)
						.getForgetPasswordViewModel();
				// The request runs in the view model's scope, not in any scope tied to this
				// listener.
				CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
						(scope, cont) -> ForgetPasswordRequestCoroutineKt.forgetPasswordRequest(viewModel, forgetPasswordParamView, cont));

				break;
			}
			default:
				// Any mode other than 0 or 1 throws a NullPointerException.
				throw null;
		}
	}
}
