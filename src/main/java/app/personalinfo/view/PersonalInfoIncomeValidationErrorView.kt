package app.personalinfo.view

import app.util.Validate

/**
 * Validation errors of the income step of the personal info form.
 *
 * @param repay The validation error for the repayment field.
 * @param income The validation error for the income field.
 */
data class PersonalInfoIncomeValidationErrorView(
    var repay: Validate,
    var income: Validate,
)
