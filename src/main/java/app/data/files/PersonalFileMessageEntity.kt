package app.data.files

import com.squareup.moshi.Json
import se.ansman.kotshi.JsonSerializable

/**
 * Entity for a message about a personal file
 */

@JsonSerializable
data class PersonalFileMessageEntity(
    @Json(name = "NAME")
    val name: String? = null,

    @Json(name = "IS_NOW")
    val isNow: Int? = null,
    @Json(name = "MESSAGE")
    val message: String? = null,

    /**
     *    Denotes the DateTime of the message
     */
    @Json(name = "DATE_TIME")
    val dateTime: String? = null,

    /**
     *   Denotes the statusId of the file
     */

    @Json(name = "STATUS_ID")
    val statusId: String? = null,

    @Json(name = "SHOMARE_PARVANDE")
    val fileId: Long? = null,

    @Json(name = "enterDateTime")
    val enterDateTime: String? = null,
)
