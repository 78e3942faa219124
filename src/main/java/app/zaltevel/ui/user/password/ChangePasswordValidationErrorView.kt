/*
 * Holds mutable per-field validation results; the empty constructor gives each field a default
 * Validate.
 */
package app.zaltevel.ui.user.password

import app.util.Validate

data class ChangePasswordValidationErrorView constructor(
    var currentPassword: Validate,
    var newPassword: Validate,
    var renewPassword: Validate,
) {
    constructor() : this(Validate(), Validate(), Validate())
}
