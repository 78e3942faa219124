/*
 * Holds a response's status, code, optional error and shamsiDate text, which defaults to empty.
 */
package app.zaltevel.model.response

import com.squareup.moshi.Json
import ir.calrovan.app.base.model.ZaltevelError

data class ZaltevelPublicResponse(
    var status: String? = null,
    var code: Int? = null,
    var error: ZaltevelError? = null,
    @Json(name = "shamsiDate") val updated: String = ""
)
