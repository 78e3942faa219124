/*
 * Holds one Validate result for clubId, created fresh by default.
 */
package app.submit.request

import app.util.Validate

data class SubmitReqValidationError(
    var clubId: Validate = Validate(),
)
