/*
 * Holds one phone entry of a team row; only id is non-null.
 */
package app.cylania

data class CylaniaTellInfoView(
        val name: String?,
        var tel: String?,
        var id: Int,
        var tellId: Int?
)
