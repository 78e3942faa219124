/*
 * Generic API response with a status, a code, an error and a type-T payload.
 */
package app.data.user

import com.squareup.moshi.Json
import ir.calrovan.app.base.model.Error
import ir.calrovan.app.base.model.Message
import se.ansman.kotshi.JsonSerializable

/**
 * The JSON key shamsiDate maps to updated, which defaults to an empty string.
 */
@JsonSerializable
data class UserDetailResponse<T>(
  @Json(name = "status") var status: String? = null,
  var code: Int? = null,
  @Json(name = "error") var error: Error<Message>? = null,
  @Json(name = "shamsiDate") val updated: String = "",
  @Json(name = "data") val data: T? = null
)
