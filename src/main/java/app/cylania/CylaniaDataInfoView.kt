/*
 * Holds one team row: its address, id, province, team name and phone entries.
 */
package app.cylania

data class CylaniaDataInfoView(
        val address: String?,
        val id: Int?,
        val province: String?,
        val provinceId: Int?,
        val teamName: String?,
        val tels: List<CylaniaTellInfoView>?
)
