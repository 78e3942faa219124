/*
 * Groups the validation results for the bank-related form fields.
 */
package app.personalinfo.view

import app.util.Validate

data class PersonalInfoBankValidationErrorView(
    var bankName: Validate,
    var moneyAvg: Validate,
    var secondBankAccountNumber: Validate
)
