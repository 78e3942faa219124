/*
 * Holds one mutable Validate result per personal-step field, each replaceable in place.
 */
package app.personalinfo.view

import app.util.Validate

data class PersonalInfoPersonalValidationErrorView(
    var firstName: Validate,
    var lastName: Validate,
    var fatherName: Validate,
    var birthday: Validate,
    var sex: Validate,
)
