/*
 * Runs the registration call: marks GetRegisterRemote as loading, executes the remote use case
 * with a RegisterParam built from the view fields, then hands the result to the view model.
 */
package app.zaltevel.ui.user.password

import auth.form.RegisterParam
import ir.calrovan.app.zaltevel.ui.user.RegisterViewModel

class RegisterRequestCoroutine(
	private val viewModel: RegisterViewModel,
	private val params: RegisterParamView
) {
	
	suspend fun invoke() {
		viewModel.networkLoading(RemoteRequestType.GetRegisterRemote.name)
		val result = viewModel.getRegisterRemote.execute(
			(RegisterParam(params.nationalCode,params.mobile,params.email,params.captchaValue,params.captchaToken))
		)
		// Uses the same request name as the loading call.
		viewModel.observeNetworkState(result, RemoteRequestType.GetRegisterRemote.name)
	}
	
}
