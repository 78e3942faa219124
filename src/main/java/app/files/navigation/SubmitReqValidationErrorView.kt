/*
 * Holds the Validate state of the clubId field, starting from a default Validate.
 */
package app.files.navigation

import app.util.Validate

data class SubmitReqValidationErrorView(var clubId: Validate = Validate())
