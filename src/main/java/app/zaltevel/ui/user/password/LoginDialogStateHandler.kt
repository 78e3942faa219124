/*
 * Drives the login dialog from network states without checking the request tag. Progress shows its
 * loader. Success hides the loader, runs the pending callback and dismisses the dialog. An error
 * opens a dialog whose positive button resets the inputs. A validation error binds the per-field
 * results and then hides the loader.
 */
package app.zaltevel.ui.user.password

import app.hilt.fragment.KeyboardAwareFragment
import app.common.ui.viewmodel.BaseViewModel
import auth.form.LoginValidationError
import ir.calrovan.app.zaltevel.ui.user.LoginDialog

class LoginDialogStateHandler(val dialog: LoginDialog) :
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
            // Runs the callback held statically by KeyboardAwareFragment with 0 before the dialog
            // is dismissed; if none is set, nothing runs.
            KeyboardAwareFragment.pendingCallback?.invoke(0)
            dialog.dismiss()
        }
        if (state.showError) {
            dialog
                    .loadingDialog
                    ?.hide()
            dialog.showErrorDialog(
                    state.errorCode.toString(),
                    state.errorMessage,
                    positiveCallback = LoginDialogRetryHandler(this)
            )
        }
        if (state.showValidationError) {
            // The cast throws if the validation error is not a LoginValidationError.
            val error = state.validationError as LoginValidationError
            dialog
                    .binding
                    .setLoginModel(
                            LoginValidationErrorView(
                                    error.nationalCode,
                                    error.password,
                                    error.captchaValue
                            )
                    )
            dialog
                    .loadingDialog
                    ?.hide()
        }
    }
}
