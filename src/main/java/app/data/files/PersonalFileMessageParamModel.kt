package app.data.files

import com.squareup.moshi.Json
import se.ansman.kotshi.JsonSerializable

/**
 * ParamModel for requesting the messages of a file
 */
@JsonSerializable
data class PersonalFileMessageParamModel(
    @Json(name = "parvandeId")
    val fileId: Long? = null
)
