/*
 * Login form's per-field validation results that LoginStateHandler binds to the screen.
 */
package app.zaltevel.ui.user.password

import app.util.Validate

data class LoginValidationErrorView(
    var nationalCode: Validate = Validate(),
    var password: Validate = Validate(),
    var captchaValue: Validate = Validate(),
)
