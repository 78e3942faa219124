/*
 * Holds one Validate per change-password field plus a separate hasErrors flag.
 */
package auth.form

import app.util.Validate

data class ChangePasswordValidationError (
        var currentPassword : Validate = Validate() ,
        var newPassword : Validate = Validate() ,
        var renewPassword : Validate = Validate()
) {
    var hasErrors: Boolean = false
}
