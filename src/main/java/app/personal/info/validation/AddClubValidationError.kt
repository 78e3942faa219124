/*
 * Pairs a Validate for clubCode with a separate checked flag.
 */
package app.personal.info.validation

import app.util.Validate

data class AddClubValidationError(
    var clubCode: Validate = Validate()
) {
    var checked: Boolean = false;
}
