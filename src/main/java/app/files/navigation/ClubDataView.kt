/*
 * One club entry; every field is nullable and defaults to null.
 */
package app.files.navigation

data class ClubDataView(
    val id: Long? = null,
    val unionId: String? = null,
    val unionName: String? = null
)
