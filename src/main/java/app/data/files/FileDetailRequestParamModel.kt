package app.data.files

import com.squareup.moshi.Json
import se.ansman.kotshi.JsonSerializable

/**
 *    Parameters for requesting a file's details by its id
 */

@JsonSerializable
data class FileDetailRequestParamModel(
    @Json(name = "requestNumber")
    val fileId: Long? = null,
)
