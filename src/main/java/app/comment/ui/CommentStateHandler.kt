/*
 * Receives each state of the captcha request and updates the comment screen: it shows the loading
 * dialog while busy, binds the mapped captcha on success, and otherwise hides the dialog and shows
 * either an error dialog or per-field validation errors. The four flags are checked with separate
 * ifs, so a state with several flags set runs each matching branch in order.
 */
package app.comment.ui

import app.captcha.model.Captcha
import app.comment.model.CommentValidationError
import app.common.ui.viewmodel.BaseViewModel
import app.mapper.MappersKt
import app.cylania.CylaniaViewMappersKt
import ir.calrovan.app.zaltevel.ui.comment.CommentFragment

// Renders the captcha request state on the comment screen.
class CommentStateHandler(
    private val fragment: CommentFragment
) : Function1<BaseViewModel.NetworkViewState, Unit>{

    override fun invoke(state: BaseViewModel.NetworkViewState) {
        if (state.showProgress) {
            fragment.loadingDialog?.show(null)
        }

        if (state.showSuccess) {
            fragment.loadingDialog?.hide()
            // When the payload is null, the let block is skipped and a null captcha view is bound.
            fragment.binding.setViewModel((state.data as Captcha?)?.let { CylaniaViewMappersKt.toCaptchaView(it) })
        }

        if (state.showError) {
            fragment.loadingDialog?.hide()
            fragment.showErrorDialog(state.errorCode.toString(), state.errorMessage)
        }

        if (state.showValidationError) {
            fragment.binding.setValidationErrors(MappersKt.toCommentValidationErrorView(state.validationError as CommentValidationError))
            fragment.loadingDialog?.hide()
        }
    }
}
