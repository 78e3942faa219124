/*
 * Lists the kinds of personal-info request as enum constants.
 */
package app.personalinfo.view

enum class PersonalInfoRequestType {
    AddClub,
    CheckValidateEditPersonalInfo,
    EditPersonalInfo,
    RemoveClub,
    SetPersonalInfo,
    GetPersonalInfo, GetDownloadFile
}
