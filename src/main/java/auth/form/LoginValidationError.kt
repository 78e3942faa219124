/*
 * Holds one Validate per login field plus a hasErrors flag starting false.
 */
package auth.form

import app.util.Validate

data class LoginValidationError(
        var nationalCode: Validate = Validate(),
        var password: Validate = Validate(),
        var captchaValue: Validate = Validate()
) {
    var hasErrors: Boolean = false
}
