/*
 * Groups one Validate per location field. None has a default, so callers must supply all five.
 */
package app.personalinfo.view

import app.util.Validate

data class PersonalInfoLocationValidationErrorView(
    var residenceDesc: Validate,
    var state: Validate,
    var city: Validate,
    var addressProprietary: Validate,
    var address: Validate,
)
