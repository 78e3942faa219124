/*
 * Handles captcha-load states for the login dialog. Progress shows the dialog's loading indicator,
 * if there is one. Success hides it and binds the captcha mapped from the state data. An error
 * hides it and shows an error dialog with no retry callback.
 */
package app.zaltevel.ui.user.password

import app.common.ui.viewmodel.BaseViewModel
import app.captcha.model.Captcha
import app.cylania.CylaniaViewMappersKt
import ir.calrovan.app.zaltevel.ui.user.LoginDialog

class LoginDialogResultHandler(private val dialog: LoginDialog) :
        (BaseViewModel.NetworkViewState) -> Unit {
    override fun invoke(state: BaseViewModel.NetworkViewState) {
        if (state.showProgress)
            dialog
                    .loadingDialog
                    ?.show(null)
        if (state.showSuccess) {
            dialog
                    .loadingDialog
                    ?.hide()
            dialog
                    .binding
                    .setCaptchaModel((state.data as Captcha?)?.let { CylaniaViewMappersKt.toCaptchaView(it) })
        }
        if (state.showError) {
            dialog
                    .loadingDialog
                    ?.hide()
            dialog.showErrorDialog(
                    state.errorCode.toString(),
                    state.errorMessage
            )
        }
    }
}
