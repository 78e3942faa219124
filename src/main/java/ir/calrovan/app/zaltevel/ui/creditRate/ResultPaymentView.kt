/*
 * Holds a sale reference, an amount and a mobile number for a payment view.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import androidx.annotation.Keep

@Keep
data class ResultPaymentView(
    var saleReferenceId: String = "",
    var finalAmount: String? = "",
    var mobile: String? = ""
)
