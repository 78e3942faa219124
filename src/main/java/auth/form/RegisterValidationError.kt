/*
 * Holds one Validate per registration field, email included, plus a hasErrors flag starting false.
 */
package auth.form

import app.util.Validate

data class RegisterValidationError(
        var nationalCode: Validate = Validate(),
        var email: Validate = Validate(),
        var mobile: Validate = Validate(),
        var captchaValue: Validate = Validate()
) {
    var hasErrors: Boolean = false
}
