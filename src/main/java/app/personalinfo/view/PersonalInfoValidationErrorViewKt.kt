/*
 * Translates a domain EditPersonalInfoValidationError into its view counterpart. It rebuilds each
 * of its ten groups (personal, family, location, location telephone, income, job education,
 * government job, free job, bank and second job) as the matching view type. Every field value is
 * handed across as is, so the view shows the same validation results the domain layer produced.
 * The mapping keeps no state and only reads properties, so running it again on the same input
 * gives an equal result.
 */
package app.personalinfo.view

import app.personal.info.validation.EditPersonalInfoValidationError

/**
 * Every group is read with plain property access and no null checks. All constructor arguments are
 * named, so their order in the view types does not matter here. A field added to a domain group
 * stays out of the view until it is passed along in this function.
 */
fun EditPersonalInfoValidationError.toEditPersonalInfoValidationErrorView(): EditPersonalInfoValidationErrorView {
    // Four groups map to view types whose names drop the PersonalInfo prefix:
    // JobEducationValidationErrors, JobGovValidationErrors, JobFreeValidationErrors and
    // SecondJobValidationErrors. The family group keeps the ValidateError spelling of its source.
    // Inside the free-job group, the source jobFreeExperience feeds the view parameter
    // jobFreeExprience. When tracing where a field ends up, follow these exact names rather than
    // the pattern of the other groups, because a search on the matching spelling will miss them.
    return EditPersonalInfoValidationErrorView(
        personalInfoPersonalValidationError = PersonalInfoPersonalValidationErrorView(
            firstName = this.personalInfoPersonalValidationError.firstName,
            lastName = this.personalInfoPersonalValidationError.lastName,
            fatherName = this.personalInfoPersonalValidationError.fatherName,
            birthday = this.personalInfoPersonalValidationError.birthday,
            sex = this.personalInfoPersonalValidationError.sex
        ),
        personalInfoFamilyValidateError = PersonalInfoFamilyValidateErrorView(
            marriageStatus = this.personalInfoFamilyValidateError.marriageStatus,
            headOfFamily = this.personalInfoFamilyValidateError.headOfFamily,
            familyDependant = this.personalInfoFamilyValidateError.familyDependant
        ),
        personalInfoLocationValidationError = PersonalInfoLocationValidationErrorView(
            residenceDesc = this.personalInfoLocationValidationError.residenceDesc,
            state = this.personalInfoLocationValidationError.state,
            city = this.personalInfoLocationValidationError.city,
            addressProprietary = this.personalInfoLocationValidationError.addressProprietary,
            address = this.personalInfoLocationValidationError.address
        ),
        personalInfoLocationTellValidationError = PersonalInfoLocationTellValidationErrorView(
            emergencyCall = this.personalInfoLocationTellValidationError.emergencyCall,
            email = this.personalInfoLocationTellValidationError.email
        ),
        personalInfoIncomeValidationError = PersonalInfoIncomeValidationErrorView(
            repay = this.personalInfoIncomeValidationError.repay,
            income = this.personalInfoIncomeValidationError.income
        ),
        personalInfoJobEducationValidationError = JobEducationValidationErrors(
            edu = this.personalInfoJobEducationValidationError.edu,
            university = this.personalInfoJobEducationValidationError.university,
            degree = this.personalInfoJobEducationValidationError.degree
        ),
        personalInfoJobGovValidationError = JobGovValidationErrors(
            orgName = this.personalInfoJobGovValidationError.orgName,
            activity = this.personalInfoJobGovValidationError.activity,
            orgPost = this.personalInfoJobGovValidationError.orgPost,
            orgWorkTell = this.personalInfoJobGovValidationError.orgWorkTell,
            orgAddress = this.personalInfoJobGovValidationError.orgAddress,
            jobExp = this.personalInfoJobGovValidationError.jobExp,
            treatyTypeId = this.personalInfoJobGovValidationError.treatyTypeId
        ),
        personalInfoJobFreeValidationError = JobFreeValidationErrors(
            subjectName = this.personalInfoJobFreeValidationError.subjectName,
            guildName = this.personalInfoJobFreeValidationError.guildName,
            workPost = this.personalInfoJobFreeValidationError.workPost,
            workCost = this.personalInfoJobFreeValidationError.workCost,
            experience = this.personalInfoJobFreeValidationError.experience,
            workTell = this.personalInfoJobFreeValidationError.workTell,
            workPlace = this.personalInfoJobFreeValidationError.workPlace,
            jobFreeBusinessLicense = this.personalInfoJobFreeValidationError.jobFreeBusinessLicense,
            jobFreePropertyState = this.personalInfoJobFreeValidationError.jobFreePropertyState,
            jobFreeExprience = this.personalInfoJobFreeValidationError.jobFreeExperience
        ),
        personalInfoBankValidationError = PersonalInfoBankValidationErrorView(
            bankName = this.personalInfoBankValidationError.bankName,
            moneyAvg = this.personalInfoBankValidationError.moneyAvg,
            secondBankAccountNumber = this.personalInfoBankValidationError.secondBankAccountNumber
        ),
        personalInfoSecondJobValidationError = SecondJobValidationErrors(
            subject = this.personalInfoSecondJobValidationError.subject,
            post = this.personalInfoSecondJobValidationError.post,
            desc = this.personalInfoSecondJobValidationError.desc
        )
    )
}
