/*
 * Pairs a non-null captcha value with a token that may be null.
 */
package app.captcha.data

data class CaptchaModel(
  val value: String,
  val token: String?
)
