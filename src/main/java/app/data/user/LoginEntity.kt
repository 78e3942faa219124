/*
 * Mutable holder for a CSRF token and a token, both null by default.
 */
package app.data.user

data class LoginEntity(
  var csrfToken: String? = null,
  var token: String? = null
)
