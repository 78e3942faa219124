/*
 * Login form inputs that LoginRequestCoroutine copies field by field into LoginParam.
 */
package app.zaltevel.ui.user.password

data class LoginParamView(
    val nationalCode: String,
    val password: String,
    val rememberMe: Boolean,
    val captchaValue: String,
    val captchaToken: String?,
)
