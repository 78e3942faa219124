/*
 * Report and price details plus a nested ResultPayment; every field is nullable and must be
 * passed.
 */
package z0.b.a.c.t.a.payment

data class CreditRate(
    var reportIsGeneratedPast24Hours: Boolean?,
    var state: String?,
    var hasReport: Boolean?,
    var reportPrice: Long?,
    var taxPrice: Int?,
    var totalPrice: Int?,
    var resultPayment: ResultPayment?,
)
