/*
 * Holds per-field validation results for the bank form's bank name, average money and second
 * account number.
 */
package app.personal.info.validation

import app.util.Validate

data class PersonalInfoBankValidationError(
    val bankName: Validate = Validate(),
    val moneyAvg: Validate = Validate(),
    val secondBankAccountNumber: Validate = Validate()
) {
    /**
     * Set by callers; isEmpty does not read it.
     */
    var hasError = false

    /**
     * True only when none of the three fields has keys.
     */
    fun isEmpty(): Boolean {
        return bankName.keys.isEmpty() && moneyAvg.keys.isEmpty() && secondBankAccountNumber.keys.isEmpty()
    }
}
