/*
 * Ten per-section values, listed after the two values All and WithoutCheck.
 */
package app.personal.info.validation

enum class PersonalInfoSection {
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
    SecondJob
}
