/*
 * Bundles five optional request values; each defaults to null.
 */
package app.submit.request

data class SubmitReqValidationParam(
    val id: String? = null,
    val clubId: Long? = null,
    val phone: Long? = null,
    val income: Long? = null,
    val repay: Long? = null,
)
