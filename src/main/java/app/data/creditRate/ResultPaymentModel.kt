/*
 * Payment result with a required sale reference and two nullable strings.
 */
package app.data.creditRate

data class ResultPaymentModel (
    var saleReferenceId:String = "",
    var finalAmount:String? = "",
    var mobile:String? = ""
)
