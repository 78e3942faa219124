/*
 * All three values must be passed; only shomareParvande can't be null.
 */
package app.submit.request

data class SubmitReqValidation(
    val shomareParvande: Int,
    val oldNumber: Int?,
    val tarikhDarkhast: String?
)
