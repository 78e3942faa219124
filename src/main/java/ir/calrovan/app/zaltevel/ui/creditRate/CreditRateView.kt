package ir.calrovan.app.zaltevel.ui.creditRate

import androidx.annotation.Keep

/**
 * Mutable report flags and prices; the last five properties have no defaults, so every constructor
 * call must supply them.
 */
@Keep
data class CreditRateView(
    var reportIsGeneratedPast24Hours: Boolean? = false,
    var state: String? = null,
    var hasReport: Boolean?,
    var reportPrice: Long?,
    var taxPrice: Int?,
    var totalPrice: Int?,
    var resultPaymentView: ResultPaymentView?
)
