/*
 * Reacts to network states on the verification screen. Progress of any request shows the loader,
 * while the success, error and validation branches run only for the verification request's tag.
 * Success navigates to the login screen. An error opens a dialog with no negative callback. A
 * validation error binds per-field results through the same view type the forget-password screen
 * uses.
 */
package app.zaltevel.ui.user.password

import androidx.navigation.fragment.findNavController
import app.common.ui.viewmodel.BaseViewModel
import auth.form.ForgetPasswordValidationError
import ir.calrovan.app.zaltevel.ui.user.UserForgetPasswordVerificationFragment
import ir.calrovan.app.zaltevel.ui.user.UserForgetPasswordVerificationFragmentDirections

class VerificationStateHandler(private val fragment: UserForgetPasswordVerificationFragment) :
        (BaseViewModel.NetworkViewState) -> Unit {
    override fun invoke(state: BaseViewModel.NetworkViewState) {
        // The loader shows for any tag, but it is hidden only inside the tagged branches below.
        if (state.showProgress)
            fragment.childFragmentAdapter?.show(null)
        if (state.requestTag == RemoteRequestType.GetForgetPasswordVerificationRemote.name) {
            if (state.showSuccess) {
                // Navigation runs first, and the loader is hidden afterwards in the same call.
                fragment
                        .findNavController()
                        .navigate(
                                UserForgetPasswordVerificationFragmentDirections
                                        .actionUserForgetPasswordVerificationFragmentToUserLoginFragment()
                        )
                fragment.childFragmentAdapter?.hide()
            }
            if (state.showError) {
                fragment.childFragmentAdapter?.hide()
                fragment.showErrorDialog(
                        state.errorCode.toString(),
                        state.errorMessage,
                        negativeCallback = null
                )
            }
            if (state.showValidationError) {
                // Reuses the forget-password error type, so all three fields are copied even
                // though this screen sends only the national code and the verification code.
                val error = state.validationError as ForgetPasswordValidationError
                fragment
                        .binding
                        .setVerifyModel(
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
