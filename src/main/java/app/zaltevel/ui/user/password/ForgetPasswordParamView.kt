/*
 * Carries a national code together with the typed captcha value and its optional token.
 */
package app.zaltevel.ui.user.password

data class ForgetPasswordParamView(
    val nationalCode: String,
    val captchaValue: String,
    val captchaToken: String?
)
