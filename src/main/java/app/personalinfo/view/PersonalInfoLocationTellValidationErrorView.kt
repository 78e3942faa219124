package app.personalinfo.view

import app.util.Validate

/**
 * Validation errors of the location and phone step of the personal info form.
 *
 * @param emergencyCall The validation status for the emergency call field.
 * @param email The validation status for the email field.
 */
data class PersonalInfoLocationTellValidationErrorView(
    var emergencyCall: Validate,
    var email: Validate,
)
