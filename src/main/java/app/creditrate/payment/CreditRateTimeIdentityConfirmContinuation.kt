/*
 * Marks GetTimeResendCode as loading, fetches the resend-code timing for the view model's mobile,
 * and passes the result to observeNetworkState.
 */
package app.creditrate.payment

import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateRequestTag
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateViewModel

suspend fun CreditRateViewModel.getTimeIdentityConfirm() {
    networkLoading(CreditRateRequestTag.GetTimeResendCode.name)
    val result = getTimeResendCode.getTimeResendCode(mobile)
    observeNetworkState(result, CreditRateRequestTag.GetTimeResendCode.name)

}
