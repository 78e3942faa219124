/*
 * Holds one Validate result each for the national code and the mobile number.
 */
package app.creditrate.payment

import app.util.Validate

data class CustomerInformationValidationErrorView(
    var nationalCode: Validate = Validate(),
    var mobileNumber: Validate = Validate()
)
