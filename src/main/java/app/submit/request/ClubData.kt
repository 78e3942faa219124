/*
 * Nullable id and union fields for a club, each defaulting to null.
 */
package app.submit.request

data class ClubData(
    val id: Long? = null,
    val unionId: String? = null,
    val unionName: String? = null
)
