/*
 * Payment result strings, each defaulting to empty; only saleReferenceId can't be null.
 */
package z0.b.a.c.t.a.payment

data class ResultPayment(
    var saleReferenceId: String = "",
    var finalAmount: String? = "",
    var mobile: String? = "",
)
