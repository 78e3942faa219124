package app.data.files

import com.squareup.moshi.Json
import se.ansman.kotshi.JsonSerializable

/**
 *  Details of a file request
 */

@JsonSerializable
data class FileDetailRequestEntity(
    @Json(name = "NAME")
    val name: String? = null,

    @Json(name = "UNION_ID")
    val unionId: String? = null,

    @Json(name = "STATUS_ID")
    val statusId: String? = null,

    @Json(name = "UNION_NAME")
    val unionName: String? = null,

    @Json(name = "ACCOUNT_NUM")
    val accountNum: String? = null,


    @Json(name = "FAMILY_NAME")
    val familyName: String? = null,

    @Json(name = "TARIKH_TAKMIL")
    val completionDate: String? = null,

    @Json(name = "TARIKH_DARKHAST")
    val requestDate: String? = null,

    @Json(name = "NEW_SHOMARE_PARVANDE")
    val fileIdNew: Long? = null,

    @Json(name = "STATUS")
    val status: String? = null,
)
