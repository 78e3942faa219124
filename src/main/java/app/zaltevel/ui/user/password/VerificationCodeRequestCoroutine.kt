/*
 * Sends the verification code for a national code, tagging both the loading state and the observed
 * result so that VerificationStateHandler reacts to it.
 */
package app.zaltevel.ui.user.password

import ir.calrovan.app.zaltevel.ui.user.ForgetPasswordViewModel

suspend fun ForgetPasswordViewModel.verificationCodeRequest(nationalCode: String, verificationCode: String) {
	val requestTag = RemoteRequestType.GetForgetPasswordVerificationRemote
	networkLoading(requestTag.name)
	observeNetworkState(
			getForgetPasswordVerification(
					nationalCode,
					verificationCode
			),
			requestTag.name
	)
}
