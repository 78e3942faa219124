/*
 * Holds one mutable validation-error object for each personal-info form section, so one value can
 * be bound to the form and single sections replaced in place.
 */
package app.personalinfo.view

data class EditPersonalInfoValidationErrorView(
    var personalInfoPersonalValidationError: PersonalValidationError,
    var personalInfoFamilyValidateError: FamilyValidationError,
    var personalInfoLocationValidationError: LocationValidationError,
    var personalInfoLocationTellValidationError: LocationTellValidationError,
    var personalInfoIncomeValidationError: IncomeValidationError,
    var personalInfoJobEducationValidationError: JobEducationValidationError,
    var personalInfoJobGovValidationError: JobGovValidationError,
    var personalInfoJobFreeValidationError: JobFreeValidationError,
    var personalInfoBankValidationError: BankValidationError,
    var personalInfoSecondJobValidationError: SecondJobValidationError,
)
