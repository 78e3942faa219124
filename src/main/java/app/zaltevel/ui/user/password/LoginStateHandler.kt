/*
 * Reacts to each login network state on UserLoginFragment. Progress shows the loading dialog.
 * Success asks the user-data and personal-data view models to load. An error hides the dialog and
 * shows an error dialog. A validation error binds per-field messages to the form and hides the
 * dialog. Each flag is checked on its own, so one state can run several branches.
 */
package app.zaltevel.ui.user.password

import ir.calrovan.app.zaltevel.R
import app.common.ui.viewmodel.BaseViewModel
import auth.form.LoginValidationError
import ir.calrovan.app.zaltevel.ui.user.UserLoginFragment
import unnamed.UserLoginExitAction

class LoginStateHandler(@JvmField val fragment: UserLoginFragment) :
    Function1<BaseViewModel.NetworkViewState, Unit> {
    override fun invoke(it: BaseViewModel.NetworkViewState) {
        if (it.showProgress) {
            fragment.loadingDialog?.show(null)
        }

        // The loading dialog is left open on success; LoginStateObserver hides it once the
        // GetUserData request finishes with success or error.
        if (it.showSuccess) {
            with(fragment.userDataViewModel) {
                getUserData()
            }
            with(fragment.personalDataViewModel) {
                getPersonalData()
            }
        }

        if (it.showError) {
            fragment.loadingDialog?.hide()

            fragment.showErrorDialog(
                errorCode = it.errorCode.toString(),
                errorMessage = it.errorMessage,
                negativeCallback = { _ -> },
                positiveCallback = UserLoginExitAction(0, this),
                label = fragment.getString(R.string.label_dialog_submit),
            )
        }

        if (it.showValidationError) {
            fragment.binding.setLoginModel((it.validationError as LoginValidationError).run {
                LoginValidationErrorView(
                    nationalCode,
                    password,
                    captchaValue
                )
            })
            fragment.loadingDialog?.hide()
        }
    }
}
