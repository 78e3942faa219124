/*
 * Gathers one validation-error holder for each edit section, and each starts as a fresh default
 * instance. The ten properties line up with the PersonalInfoSection values other than All and
 * WithoutCheck, so a caller can replace or inspect one section's errors without touching the
 * others. The properties are vars of a data class, so they take part in equals and hashCode.
 * copy() passes the same nested holder references along rather than duplicating them.
 */
package app.personal.info.validation

data class EditPersonalInfoValidationError(
    var personalInfoPersonalValidationError: PersonalInfoPersonalValidationError = PersonalInfoPersonalValidationError(),
    var personalInfoFamilyValidateError: PersonalInfoFamilyValidateError = PersonalInfoFamilyValidateError(),
    var personalInfoLocationValidationError: PersonalInfoLocationValidationError = PersonalInfoLocationValidationError(),
    var personalInfoLocationTellValidationError: PersonalInfoLocationTellValidationError = PersonalInfoLocationTellValidationError(),
    var personalInfoIncomeValidationError: PersonalInfoIncomeValidationError = PersonalInfoIncomeValidationError(),
    var personalInfoJobEducationValidationError: PersonalInfoJobEducationValidationError = PersonalInfoJobEducationValidationError(),
    var personalInfoJobGovValidationError: PersonalInfoJobGovValidationError = PersonalInfoJobGovValidationError(),
    var personalInfoJobFreeValidationError: PersonalInfoJobFreeValidationError = PersonalInfoJobFreeValidationError(),
    var personalInfoBankValidationError: PersonalInfoBankValidationError = PersonalInfoBankValidationError(),
    var personalInfoSecondJobValidationError: PersonalInfoSecondJobValidationError = PersonalInfoSecondJobValidationError(),
)
