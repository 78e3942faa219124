/*
 * Starts a login request. The GetLoginRemote tag is first marked as loading, then the view values
 * are passed positionally into LoginParam, and the resulting request is given to the view model's
 * network-state observation under that same tag.
 */
package app.zaltevel.ui.user.password

import auth.form.LoginParam
import ir.calrovan.app.zaltevel.ui.user.LoginViewModel

suspend fun LoginRequestCoroutine(viewModel: LoginViewModel, params: LoginParamView) {
    val requestTag = RemoteRequestType.GetLoginRemote.name
    viewModel.networkLoading(requestTag)

    LoginParam(
        params.nationalCode,
        params.password,
        params.rememberMe,
        params.captchaValue,
        params.captchaToken
    ).let { loginParam ->
        val request = viewModel.getLoginRemote(loginParam)

        viewModel.observeNetworkState(request, requestTag)
    }
}
