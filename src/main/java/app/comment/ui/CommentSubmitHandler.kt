/*
 * Receives each state of the comment submission and updates the comment screen: it shows the
 * loading dialog while busy, logs an analytics event and shows a success dialog on success,
 * refreshes the captcha and shows an error dialog on failure, and binds per-field messages on
 * validation failure. The flags are checked with separate ifs, so more than one branch can run for
 * a single state.
 */
package app.comment.ui

import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.comment.model.CommentValidationError
import app.common.ui.viewmodel.BaseViewModel
import app.mapper.MappersKt
import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.comment.CommentFragment
import timber.log.Timber

// Renders the comment submission state on the comment screen.
class CommentSubmitHandler(
    val fragment: CommentFragment
) : Function1<BaseViewModel.NetworkViewState, Unit> {

    override fun invoke(state: BaseViewModel.NetworkViewState) {
        if (state.showProgress) {
            fragment.loadingDialog?.show(null)
        }

        if (state.showSuccess) {
            // The AddComment event is logged once for each success state received, before the
            // loading dialog is hidden.
            fragment.analyticsHelper.logEvent(AnalyticsTracker.AnalyticsEvent.AddComment)
            fragment.loadingDialog?.hide()
            UiHelper.createSuccessDialog(
                fragment.requireContext(),
                fragment.getString(R.string.label_dialog_title_success_comment),
                fragment.getString(R.string.msg_submit_comment_success)
            ).apply {
                // The success dialog's positive button only writes a log line and makes no other
                // change to the screen.
                positiveCallback = { Timber.w("Show Success") }
            }.show(fragment.parentFragmentManager, "Comment Sent")
        }

        if (state.showError) {
            // The captcha is refreshed as soon as the error arrives. It is refreshed again by the
            // error dialog's positive button, which also clears the inputCaptcha field so the user
            // has to type the new captcha value.
            fragment.refreshCaptcha()
            fragment.loadingDialog?.hide()
            fragment.showErrorDialog(
                state.errorCode.toString(), state.errorMessage,
                label = fragment.getString(R.string.label_dialog_submit),
                positiveCallback = {
                    fragment.refreshCaptcha()
                    (fragment.view?.findViewById<TextView>(R.id.inputCaptcha) as TextView).text =
                        ""
                })
        }

        if (state.showValidationError) {
            fragment.binding.setValidationErrors(MappersKt.toCommentValidationErrorView(state.validationError as CommentValidationError))
            fragment.loadingDialog?.hide()
        }
    }
}
