/*
 * Collects per-field Validate results for the forgot-password form.
 */
package auth.form

import app.util.Validate

data class ForgetPasswordValidationError(
        var nationalCode: Validate = Validate(),
        var captchaValue: Validate = Validate(),
        var verificationCode: Validate = Validate()
) {
    var hasErrors: Boolean = false

    /**
     * True only when all three fields have empty key sets; hasErrors is not consulted.
     */
    val isValid: Boolean
        get() = 0 >= nationalCode.keys.size && 0 >= captchaValue.keys.size && 0 >= verificationCode.keys.size
}
