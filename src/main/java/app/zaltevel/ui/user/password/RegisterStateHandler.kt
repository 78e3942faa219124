/*
 * Handles network states whose success data is a Captcha on the registration screen. Progress
 * shows the loading dialog. Success hides it and binds the mapped captcha. An error hides it and
 * shows an error dialog with the code and message.
 */
package app.zaltevel.ui.user.password

import app.common.ui.viewmodel.BaseViewModel
import app.captcha.model.Captcha
import app.cylania.CylaniaViewMappersKt
import ir.calrovan.app.zaltevel.ui.user.UserRegisterFragment

class RegisterStateHandler(private val fragment: UserRegisterFragment) :
    Function1<BaseViewModel.NetworkViewState, Unit> {
    override fun invoke(it: BaseViewModel.NetworkViewState) {
        if (it.showProgress) {
            fragment.loadingDialog?.show(null)
        }

        if (it.showSuccess) {
            fragment.loadingDialog?.hide()
            // Null data is bound as null; otherwise the Captcha is mapped with toCaptchaView
            // before binding.
            fragment.binding.setCaptcha((it.data as Captcha?).run {
                this?.let { CylaniaViewMappersKt.toCaptchaView(it) }
            })
        }

        if (it.showError) {
            fragment.loadingDialog?.hide()

            fragment.showErrorDialog(
                errorCode = it.errorCode.toString(),
                errorMessage = it.errorMessage,
            )
        }
    }
}
