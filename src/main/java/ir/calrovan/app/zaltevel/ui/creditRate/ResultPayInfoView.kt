/*
 * Holds the sale reference, date, time and amount shown on the payment result screen.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import androidx.annotation.Keep

@Keep
data class ResultPayInfoView(
    var saleReferenceId: String = "",
    var date: String? = "",
    var time: String? = "",
    var finalAmount: String? = ""
)
