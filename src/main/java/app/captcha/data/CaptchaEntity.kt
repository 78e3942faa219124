/*
 * Nullable captcha fields parsed from the server response, each null by default.
 */
package app.captcha.data

data class CaptchaEntity(
  var img: String? = null,
  var token: String? = null,
  var version: String? = null
)
