/*
 * Two nullable strings, en and fa, mapped from same-named JSON keys.
 */
package app.data.userdata

import com.squareup.moshi.Json

data class UserDataRoleEntity(
  @field:Json(name = "en") val en: String? = null,
  @field:Json(name = "fa") val fa: String? = null
)
