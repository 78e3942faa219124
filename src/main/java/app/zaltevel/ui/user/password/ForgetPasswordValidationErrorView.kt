/*
 * Per-field validation results bound by the forget-password and verification screens; each field
 * defaults to Validate().
 */
package app.zaltevel.ui.user.password

import app.util.Validate

data class ForgetPasswordValidationErrorView(
		var nationalCode: Validate = Validate(),
		var captchaValue: Validate = Validate(),
		var verificationCode: Validate = Validate()
)
