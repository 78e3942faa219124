/*
 * Marks GetRequestToken as loading, requests a token for the view model's mobile, and passes the
 * result to observeNetworkState under that tag.
 */
package app.creditrate.payment

import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateRequestTag
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateViewModel

suspend fun CreditRateViewModel.getRequestTokenRemote() {
    networkLoading(CreditRateRequestTag.GetRequestToken.name)
    val result = getRequestToken.requestToken(mobile)
    observeNetworkState(result, CreditRateRequestTag.GetRequestToken.name)
}
