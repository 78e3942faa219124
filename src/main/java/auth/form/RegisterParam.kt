/*
 * Carries registration input; email and captcha token may be null.
 */
package auth.form

data class RegisterParam(
        val nationalCode: String,
        val mobile: String,
        val email: String?,
        val captchaValue: String,
        val captchaToken: String?
)
