package app.data.creditRate

import com.squareup.moshi.Json

/**
 * Response Of Credit Rate
 */
data class CreditRateModel(
    @Json(name = "reportIsGeneratedPast24Hours")
    var reportIsGeneratedPast24Hours: Boolean?,
    @Json(name = "state")
    var state: String?,
    @Json(name = "HasReport")
    var hasReport: Boolean?,
    @Json(name = "ReportPrice")
    var reportPrice: Long?,
    @Json(name = "TaxPrice")
    var taxPrice: Int?,
    @Json(name = "TotalPrice")
    var totalPrice: Int?,
    @Json(name = "data")
    var resultPaymentModel: ResultPaymentModel?
)
