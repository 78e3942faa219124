package app.data.files

import com.squareup.moshi.Json
import se.ansman.kotshi.JsonSerializable

/**
 *  Parameters for the user to reject a file request by its fileId
 */
@JsonSerializable
data class FileRejectRequestByUserParamModel(
    @Json(name = "parvande_number")
    val fileId: Long? = null
)
