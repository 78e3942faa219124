/*
 * Turns network view states into UI actions on the identity confirmation screen, choosing the
 * success action by request tag name. A resend-time result restarts the countdown with the
 * returned seconds. A validate-and-send result logs completion, stops the countdown and navigates
 * to the credit rate view. Progress shows the loading dialog, and errors hide it and show an error
 * dialog. The three flags are checked one after another, so a single state can run more than one
 * branch.
 */
package app.creditrate.payment

import androidx.navigation.ActionOnlyNavDirections
import app.common.ui.viewmodel.BaseViewModel
import app.analytics.AnalyticsTracker
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateRequestTag
import ir.calrovan.app.zaltevel.ui.creditRate.IdentityConfirmationFragment

class IdentityConfirmationStateHandler(val fragment: IdentityConfirmationFragment) :
    Function1<BaseViewModel.NetworkViewState, Unit> {
    override fun invoke(state: BaseViewModel.NetworkViewState) {

        if (state.showSuccess) {
            when (state.requestTag) {
                CreditRateRequestTag.GetTimeResendCode.name -> {
                    // The data for this tag must be an Int number of seconds, or the cast throws.
                    fragment.timeoutSeconds = state.data as Int
                    fragment.startTimer(fragment.timeoutSeconds)
                }

                CreditRateRequestTag.ValidateAndSendLink.name -> {
                    fragment.analyticsHelper.logEvent(AnalyticsTracker.AnalyticsEvent.CompleteCreditRate)
                    // The countdown is cancelled only when a job exists and is still active before
                    // the screen is left.
                    if (fragment.timerJob != null && fragment.timerJob!!.isActive) {
                        fragment.timerJob!!.cancel()
                    }
                    fragment.navController.navigate(
                        ActionOnlyNavDirections(R.id.action_identityConfirmationFragment_to_viewCreditRateFragment)
                    )
                }
            }

            // The dialog is hidden after every success, including tags that match no branch above.
            fragment.loadingDialog?.hide()
        }

        if (state.showProgress)
            fragment.loadingDialog?.show(null)

        if (state.showError) {
            fragment.loadingDialog?.hide()
            fragment.showErrorDialog(state.errorCode.toString(), state.errorMessage)
        }
    }
}
