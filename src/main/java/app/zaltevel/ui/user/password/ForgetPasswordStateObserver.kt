/*
 * Handles captcha-load states on the forget-password screen. Progress shows the loader. Success
 * hides it, binds the mapped captcha and clears the typed captcha answer. An error hides it and
 * opens an error dialog. Unlike ForgetPasswordStateHandler, it never checks the request tag.
 */
package app.zaltevel.ui.user.password

import app.common.ui.viewmodel.BaseViewModel
import app.captcha.model.Captcha
import app.cylania.CylaniaViewMappersKt
import ir.calrovan.app.zaltevel.ui.user.UserForgetPasswordFragment

class ForgetPasswordStateObserver(private val fragment: UserForgetPasswordFragment) :
        (BaseViewModel.NetworkViewState) -> Unit {
    override fun invoke(state: BaseViewModel.NetworkViewState) {
        if (state.showProgress)
            fragment.childFragmentAdapter?.show(null)
        if (state.showSuccess) {
            fragment.childFragmentAdapter?.hide()
            fragment
                    .binding
                    .setCaptchaModel((state.data as Captcha?)?.let { CylaniaViewMappersKt.toCaptchaView(it) })
            fragment
                    .binding
                    .etCaptcha
                    .setText("")
        }
        if (state.showError) {
            fragment.childFragmentAdapter?.hide()
            fragment.showErrorDialog(
                    state.errorCode.toString(),
                    state.errorMessage
            )
        }
    }
}
