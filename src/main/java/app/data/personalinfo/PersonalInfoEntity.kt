/*
 * Holds one aggregate of personal information: the user record, job and club sections, flag
 * settings, and many lists of PersonalInfoFieldEntity rows.
 */
package app.data.personalinfo

/**
 * Every property is a mutable var defaulting to null, except validate, which starts as a new
 * ValidationErrorEntity, so a no-argument instance can be built. Data-class copy shares these
 * lists and objects rather than duplicating them.
 */
data class PersonalInfoEntity(
    var allField: List<PersonalInfoFieldEntity>? = null,
    var userInformation: PersonalInfoUserInformationEntity? = null,
    var freeJobInformation: PersonalInfoFreeJobInformationEntity? = null,
    var governmentalAndPrivateInfo: PersonalInfoGovernmentalAndPrivateInfoEntity? = null,
    var secondJob: PersonalInfoSecondJobEntity? = null,
    var clubInformation: List<PersonalInfoClubInformationEntity>? = null,
    var flagSetting: PersonalInfoFlagSettingEntity? = null,
    var state: List<PersonalInfoFieldEntity>? = null,
    var city: List<PersonalInfoFieldEntity>? = null,
    var sex: List<PersonalInfoFieldEntity>? = null,
    var marriageStatus: List<PersonalInfoFieldEntity>? = null,
    var addresses: List<PersonalInfoFieldEntity>? = null,
    var degreeOfEducation: List<PersonalInfoFieldEntity>? = null,
    var contractType: List<PersonalInfoFieldEntity>? = null,
    var locationStatus: List<PersonalInfoFieldEntity>? = null,
    var businessLicense: List<PersonalInfoFieldEntity>? = null,
    var termOfContract: List<PersonalInfoFieldEntity>? = null,
    var validate:ValidationErrorEntity = ValidationErrorEntity()
)
