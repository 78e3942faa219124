package app.zaltevel.model.response

import com.squareup.moshi.Json
import ir.calrovan.app.base.model.ZaltevelError

/**
 * The generated adapter reads "updated" from shamsiDate and "data" from data by those literal key
 * names.
 */
data class ZaltevelDetailPublicResponse<T>(
    var status: String? = null,
    var code: Int? = null,
    var error: ZaltevelError? = null,
    @Json(name = "shamsiDate") val updated: String = "",
    @Json(name = "data") val data: T? = null
)
