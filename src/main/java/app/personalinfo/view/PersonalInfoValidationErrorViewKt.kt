package app.personalinfo.view

import app.personal.info.validation.EditPersonalInfoValidationError

/**
 * Builds the view form of every validation group field by field. Each Validate value is passed on
 * unchanged, so the screen shows exactly what the domain validation set.
 */
fun EditPersonalInfoValidationError.toEditPersonalInfoValidationErrorView(): EditPersonalInfoValidationErrorView {
    // Fields are copied by hand, so a field added to a domain group is dropped here until it is
    // mapped. Location fields are renamed: residence becomes residenceDesc and propertyState
    // becomes addressProprietary.
    return EditPersonalInfoValidationErrorView(
        personalInfoPersonalValidationError = PersonalInfoValidationErrorView(
            firstName = this.personalInfoPersonalValidationError.firstName,
            lastName = this.personalInfoPersonalValidationError.lastName,
            fatherName = this.personalInfoPersonalValidationError.fatherName,
            birthday = this.personalInfoPersonalValidationError.birthday,
            sex = this.personalInfoPersonalValidationError.sex
        ),
        personalInfoFamilyValidateError = PersonalInfoFamilyValidationErrorView(
            masriage = this.personalInfoFamilyValidateError.masriage,
            table_age = this.personalInfoFamilyValidateError.table_age,
            family_dependant = this.personalInfoFamilyValidateError.family_dependant
        ),
        personalInfoLocationValidationError = PersonalInfoLocationValidationErrorView(
            residenceDesc = this.personalInfoLocationValidationError.residence,
            state = this.personalInfoLocationValidationError.state,
            city = this.personalInfoLocationValidationError.city,
            addressProprietary = this.personalInfoLocationValidationError.propertyState,
            address = this.personalInfoLocationValidationError.address
        ),
        personalInfoLocationTellValidationError = PersonalInfoLocationTellValidationErrorView(
            emergencyTell = this.personalInfoLocationTellValidationError.emergencyTell,
            email = this.personalInfoLocationTellValidationError.email
        ),
        personalInfoIncomeValidationError = PersonalInfoIncomeValidationErrorView(
            repay = this.personalInfoIncomeValidationError.repay,
            income = this.personalInfoIncomeValidationError.income
        ),
        personalInfoJobEducationValidationError = JobEducationValidationErrors(
            edu = this.personalInfoJobEducationValidationError.edu,
            filed = this.personalInfoJobEducationValidationError.filed,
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
            licence = this.personalInfoJobFreeValidationError.licence,
            areaType = this.personalInfoJobFreeValidationError.areaType,
            job_application = this.personalInfoJobFreeValidationError.job_application
        ),
        personalInfoBankValidationError = PersonalInfoBankValidationErrorView(
            bankName = this.personalInfoBankValidationError.bankName,
            averageDeposit = this.personalInfoBankValidationError.averageDeposit,
            bankShaba = this.personalInfoBankValidationError.bankShaba
        ),
        personalInfoSecondJobValidationError = SecondJobValidationErrors(
            jobSubject = this.personalInfoSecondJobValidationError.jobSubject,
            position = this.personalInfoSecondJobValidationError.position,
            description = this.personalInfoSecondJobValidationError.description
        )
    )
}
