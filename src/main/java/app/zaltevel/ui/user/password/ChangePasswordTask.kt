/*
 * Starts a password change. It marks the request as loading under a fixed request name, sends the
 * mapped parameters, then passes the result to network-state observation under that same name.
 */
package app.zaltevel.ui.user.password

import auth.form.ChangePasswordParam
import ir.calrovan.app.zaltevel.ui.user.ChangePasswordViewModel

suspend fun changePassword(
    viewModel: ChangePasswordViewModel,
    params: ChangePasswordParamView,
) {
    viewModel.networkLoading(RemoteRequestType.GetChangePasswordRemote.name)
    viewModel.getChangePasswordRemote(
        ChangePasswordParam(
            currentPassword = params.currentPassword,
            newPassword = params.newPassword,
            renewPassword = params.renewPassword
        )
    ).also {
        viewModel.observeNetworkState(it, RemoteRequestType.GetChangePasswordRemote.name)
    }
}
