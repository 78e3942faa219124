/*
 * Carries a national code, captcha answer and a nullable captcha token.
 */
package auth.form

data class ForgetPasswordParam(
        val nationalCode: String,
        val captchaValue: String,
        val captchaToken: String?
)
