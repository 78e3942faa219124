/*
 * Sends the forget-password request from the view model: it flags loading and then observes the
 * remote call under the same request tag name, so handlers can filter states by it.
 */
package app.zaltevel.ui.user.password

import auth.form.ForgetPasswordParam
import ir.calrovan.app.zaltevel.ui.user.ForgetPasswordViewModel

suspend fun ForgetPasswordViewModel.forgetPasswordRequest(params: ForgetPasswordParamView) {
	val requestTag = RemoteRequestType.GetForgetPasswordRemote
	networkLoading(requestTag.name)
	observeNetworkState(
			getForgetPasswordRemote(
					ForgetPasswordParam(
							params.nationalCode,
							params.captchaValue,
							params.captchaToken
					)
			),
			requestTag.name
	)
}
