/*
 * Mutable holder for education, university and degree validation results, printed under a fixed
 * label.
 */
package app.personalinfo.view

import app.util.Validate

data class JobEducationValidationErrors(
    var edu: Validate,
    var university: Validate,
    var degree: Validate
) {
    override fun toString(): String =
        "PersonalInfoJobEducationValidationErrorView(edu=$edu, university=$university, degree=$degree)"
}
