package ir.calrovan.app.data.data.cylania

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter looks up this constructor's defaults variant by parameter types, so keep the two in
 * step.
 */
@JsonClass(generateAdapter = true)
data class CylaniaInfoEntity @JvmOverloads constructor(
    @JvmField val address: String?,
    @JvmField val id: Int?,
    @JvmField val province: String?,
    @Json(name = "province_id")
    @JvmField val provinceId: Int?,
    @Json(name = "team_name")
    @JvmField val teamName: String?,
    @JvmField val tels: List<TellInfoEntity>? = null
)
