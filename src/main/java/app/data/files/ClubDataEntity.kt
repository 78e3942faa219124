package app.data.files

import com.squareup.moshi.Json
import se.ansman.kotshi.JsonSerializable

/**
 * Entity for the raw JSON of a club
 */
@JsonSerializable
data class ClubDataEntity(
    @Json(name = "ID")
    val clubId: Long? = null,
    @Json(name = "UNION_ID")
    val unionId: String? = null,
    @Json(name = "UNION_NAME")
    val unionName: String? = null,
)
