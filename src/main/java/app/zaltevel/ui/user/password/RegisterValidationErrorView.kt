/*
 * Registration form's per-field validation results, which RegisterErrorHandler binds to the
 * screen.
 */
package app.zaltevel.ui.user.password

import app.util.Validate

data class RegisterValidationErrorView(
    var nationalCode: Validate = Validate(),
    var email: Validate = Validate(),
    var mobile: Validate = Validate(),
    var captchaValue: Validate = Validate(),
)
