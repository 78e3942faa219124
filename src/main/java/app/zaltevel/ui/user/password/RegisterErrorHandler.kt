/*
 * Handles each registration network state on UserRegisterFragment. Progress shows the loading
 * dialog. Success hides it, shows a long toast and navigates to the login screen. An error hides
 * it and shows an error dialog whose confirm button resets the form through
 * RegisterDialogCallback. A validation error hides it and binds per-field messages. Each flag is
 * checked on its own, so one state can run several branches.
 */
package app.zaltevel.ui.user.password

import android.widget.Toast
import ir.calrovan.app.zaltevel.R
import app.common.ui.viewmodel.BaseViewModel
import auth.form.RegisterValidationError
import androidx.navigation.fragment.findNavController
import ir.calrovan.app.zaltevel.ui.user.UserRegisterFragment
import ir.calrovan.app.zaltevel.ui.user.UserRegisterFragmentDirections

class RegisterErrorHandler(val fragment: UserRegisterFragment) :
    Function1<BaseViewModel.NetworkViewState, Unit> {
    override fun invoke(it: BaseViewModel.NetworkViewState) {
        if (it.showProgress) {
            fragment.loadingDialog?.show(null)
        }

        if (it.showSuccess) {
            fragment.loadingDialog?.hide()

            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.msg_success_register),
                Toast.LENGTH_LONG
            ).show()

            val navDirections =
                UserRegisterFragmentDirections.actionUserRegisterFragmentToUserLoginFragment()
            fragment.findNavController().navigate(navDirections)
        }

        if (it.showError) {
            fragment.loadingDialog?.hide()

            fragment.showErrorDialog(
                errorCode = it.errorCode.toString(),
                errorMessage = it.errorMessage,
                positiveCallback = RegisterDialogCallback(this),
                label = fragment.getString(R.string.label_dialog_submit),
            )
        }

        if (it.showValidationError) {
            fragment.loadingDialog?.hide()

            // The RegisterValidationError fields are passed positionally in the order
            // nationalCode, email, mobile, captchaValue, matching the constructor order of
            // RegisterValidationErrorView.
            fragment.binding.setViewModel((it.validationError as RegisterValidationError).run {
                RegisterValidationErrorView(
                    nationalCode,
                    email,
                    mobile,
                    captchaValue
                )
            })
        }
    }
}
