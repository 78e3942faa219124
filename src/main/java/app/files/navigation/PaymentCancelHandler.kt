/*
 * Logs the payment cancel event and does nothing else, ignoring the Int argument.
 */
package app.files.navigation

import app.analytics.AnalyticsTracker.AnalyticsEvent

class PaymentCancelHandler(val owner: PaymentPromptHandler) : (Int) -> Unit {

    override fun invoke(it: Int) {
        owner.fragment.analyticsHelper.logEvent(AnalyticsEvent.PaymentCancel)
    }
}
