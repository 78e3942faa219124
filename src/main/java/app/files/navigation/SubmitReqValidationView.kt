/*
 * Holds shomareParvande, an optional oldNumber and an optional tarikhDarkhast.
 */
package app.files.navigation

data class SubmitReqValidationView(
    val shomareParvande: Int,
    val oldNumber: Int?,
    val tarikhDarkhast: String?
)
