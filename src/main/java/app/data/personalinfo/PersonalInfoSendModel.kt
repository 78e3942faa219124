/*
 * Request body that bundles each draft section into one submission. Every part defaults to null,
 * so a caller fills in only the sections it has.
 */
package app.data.personalinfo

data class PersonalInfoSendModel(
    var userInformation: UserInformationModel? = null,
    var freeJobInformation: PersonalInfoFreeJobInformationEntity? = null,
    var governmentalAndPrivateInfo: PersonalInfoGovernmentalAndPrivateInfoEntity? = null,
    var secondJob: PersonalInfoSecondJobEntity? = null,
    var clubInformation: List<PersonalInfoClubInformationEntity>? = null
)
