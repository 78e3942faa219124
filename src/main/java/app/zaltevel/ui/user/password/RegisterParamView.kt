/*
 * Registration form inputs; email and captcha token may be null.
 */
package app.zaltevel.ui.user.password

data class RegisterParamView(
    val nationalCode: String,
    val mobile: String,
    val email: String?,
    val captchaValue: String,
    val captchaToken: String?,
)
