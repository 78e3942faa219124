/*
 * Reacts to network states on the forget-password screen. Progress of any request shows the
 * loader, but only states tagged with the forget-password request reach the success, error and
 * validation branches. Success navigates to verification, passing the text of the recovery-code
 * field. An error opens a dialog whose submit button resets the form. A validation error binds the
 * per-field results.
 */
package app.zaltevel.ui.user.password

import app.ui.binding.navigateSafely
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.R
import auth.form.ForgetPasswordValidationError
import ir.calrovan.app.zaltevel.ui.user.UserForgetPasswordFragment

class ForgetPasswordStateHandler(val fragment: UserForgetPasswordFragment) : (BaseViewModel.NetworkViewState) -> Unit {
	override fun invoke(state: BaseViewModel.NetworkViewState) {
		if (state.showProgress)
			fragment.childFragmentAdapter?.show(null)
		// States with another tag skip everything below, so only the progress check above applies
		// to them.
		if (state.requestTag == RemoteRequestType.GetForgetPasswordRemote.name) {
			if (state.showSuccess) {
				fragment.navController.navigateSafely(
						UserForgetPasswordFragmentDirections.actionUserForgetPasswordToVerification(
								fragment.binding.etRecoverCode.text.toString()
						)
				)
				fragment.childFragmentAdapter?.hide()
			}
			if (state.showError) {
				fragment.childFragmentAdapter?.hide()
				fragment.showErrorDialog(
						state.errorCode.toString(),
						state.errorMessage,
						positiveCallback = ForgetPasswordRetryHandler(this),
						label = fragment.getString(R.string.label_dialog_submit)
				)
			}
			if (state.showValidationError) {
				// The cast throws if the validation error is not a ForgetPasswordValidationError.
				val error = state.validationError as ForgetPasswordValidationError
				fragment
						.binding
						.setRecoverModel(
								ForgetPasswordValidationErrorView(
										error.nationalCode,
										error.captchaValue,
										error.verificationCode
								)
						)
				fragment.childFragmentAdapter?.hide()
			}
		}
	}
}
