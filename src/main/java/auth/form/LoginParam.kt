/*
 * Carries login credentials, a remember-me choice and captcha data, token nullable.
 */
package auth.form

data class LoginParam(
        val nationalCode: String,
        val password: String,
        val rememberMe: Boolean,
        val captchaValue: String,
        val captchaToken: String?
)
