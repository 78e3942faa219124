/*
 * Marks ValidateAndSendLink as loading, sends the view model's mobile and resendCode for
 * validation, and passes the result to observeNetworkState under that tag.
 */
package app.creditrate.payment

import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateRequestTag
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateViewModel

suspend fun CreditRateViewModel.getValidationAndSend() {
    networkLoading(CreditRateRequestTag.ValidateAndSendLink.name)
    val result = getValidateAndSendLink.validateAndSendLink(mobile, resendCode)
    observeNetworkState(result, CreditRateRequestTag.ValidateAndSendLink.name)
}
