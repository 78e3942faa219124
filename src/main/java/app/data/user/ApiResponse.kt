package app.data.user

import ir.calrovan.app.base.model.Error
import ir.calrovan.app.base.model.Message

/** Envelope without data (read by UserPublicResponseAdapter). */
data class ApiResponse(
    var status: String? = null,
    var code: Int? = null,
    var error: Error<Message>? = null,
    val shamsiDate: String = ""
)
