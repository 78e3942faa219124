/*
 * Mutable pair of the customer's mobile number and national code.
 */
package app.creditrate.payment

data class CustomerInformationView(
    var mobile: String,
    var nationalCode: String
)
