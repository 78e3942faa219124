/*
 * Serializable holder of a user's national code, token and cookie, all non-null.
 */
package app.data.user

import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class UserEntity(
  var nationalCode: String,
  var token: String,
  var cookie: String
)
