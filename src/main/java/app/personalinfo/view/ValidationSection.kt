/*
 * Lists the personal-info form sections the view layer can ask to validate, plus All and
 * WithoutCheck. Each constant maps to the domain PersonalInfoSection of the same name.
 */
package app.personalinfo.view

import app.personal.info.validation.PersonalInfoSection

enum class ValidationSection {
    All,
    WithoutCheck,
    Personal,
    Family,
    Location,
    LocationTell,
    Income,
    JobEducation,
    JobGov,
    JobFree,
    Bank,
    SecondJob,
}

/**
 * The when has no else branch, so a constant added to the enum fails to compile until it is mapped
 * to a domain section.
 */
fun ValidationSection.toValidationType(): PersonalInfoSection {
    return when (this) {
        ValidationSection.All -> PersonalInfoSection.All
        ValidationSection.WithoutCheck -> PersonalInfoSection.WithoutCheck
        ValidationSection.Personal -> PersonalInfoSection.Personal
        ValidationSection.Family -> PersonalInfoSection.Family
        ValidationSection.Location -> PersonalInfoSection.Location
        ValidationSection.LocationTell -> PersonalInfoSection.LocationTell
        ValidationSection.Income -> PersonalInfoSection.Income
        ValidationSection.JobEducation -> PersonalInfoSection.JobEducation
        ValidationSection.JobGov -> PersonalInfoSection.JobGov
        ValidationSection.JobFree -> PersonalInfoSection.JobFree
        ValidationSection.Bank -> PersonalInfoSection.Bank
        ValidationSection.SecondJob -> PersonalInfoSection.SecondJob
    }
}
