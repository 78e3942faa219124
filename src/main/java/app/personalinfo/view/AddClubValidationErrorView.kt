/*
 * Holds the validation state of the club code field, which defaults to a new Validate.
 */
package app.personalinfo.view

import app.util.Validate

data class AddClubValidationErrorView(
    var clubCode: Validate = Validate()
)
