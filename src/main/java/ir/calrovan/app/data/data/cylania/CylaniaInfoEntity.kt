/*
 * Holds a team's address, ids, province, team name and phone list; province_id and team_name map
 * to camelCase properties, and tels defaults to null.
 */
package ir.calrovan.app.data.data.cylania

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CylaniaInfoEntity @JvmOverloads constructor(
    val address: String?,
    val id: Int?,
    val province: String?,
    @Json(name = "province_id")
    val provinceId: Int?,
    @Json(name = "team_name")
    val teamName: String?,
    val tels: List<TellInfoEntity>? = null
)
