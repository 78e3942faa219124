/*
 * Holds user data fields mapped from JSON keys; every field is nullable and defaults to null.
 */
package app.data.userdata

import com.squareup.moshi.Json

data class UserDataEntity(
  @field:Json(name = "is_complete") val isComplete: String? = null,
  @field:Json(name = "stateId") val stateId: Int? = null,
  @field:Json(name = "phones") val phones: List<String>? = null,
  @field:Json(name = "username") val username: Long? = null,
  @field:Json(name = "role") val role: UserDataRoleEntity? = null
)
