/*
 * Handles the positive button of the payment prompt. It logs the accept event and then asks the
 * view model for a request token on an IO coroutine.
 */
package app.files.navigation

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker.AnalyticsEvent
import app.ui.binding.CoroutineHelper
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView
import kotlinx.coroutines.Dispatchers

class PaymentAcceptHandler(
    val owner: PaymentPromptHandler,
    val item: PersonalFilesView
) : (Int) -> Unit {

    override fun invoke(it: Int) {
        // The event is logged before the fileId check, so it is recorded even when fileId is null
        // and no token request starts.
        owner.fragment.analyticsHelper.logEvent(AnalyticsEvent.PaymentAccept)
        item.fileId?.toLong()?.let { fileId ->
            val viewModel = owner.fragment.viewModel
            CoroutineHelper.launch(viewModel.viewModelScope, Dispatchers.IO) {
                viewModel.getRequestTokenContinuation(fileId)
            }
        }
    }
}
