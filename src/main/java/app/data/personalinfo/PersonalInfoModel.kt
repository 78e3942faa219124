/*
 * Holds the personal info response as Moshi parses it, with every part optional, and converts it
 * into a PersonalInfoEntity. Most parts pass through as they are; only the flag setting is
 * rebuilt, with the two validator message lists reduced to booleans.
 */
package app.data.personalinfo

import com.squareup.moshi.Json

data class PersonalInfoModel(
    @Json(name = "fields")
    val fields: List<PersonalInfoFieldEntity>? = null,
    @Json(name = "userInformation")
    val userInformation: PersonalInfoUserInformationEntity? = null,
    @Json(name = "freeJobInformation")
    val freeJobInformation: PersonalInfoFreeJobInformationEntity? = null,
    @Json(name = "governmentalAndPrivateInfo")
    val governmentalAndPrivateInfo: PersonalInfoGovernmentalAndPrivateInfoEntity? = null,
    @Json(name = "secondJob")
    val secondJob: PersonalInfoSecondJobEntity? = null,
    @Json(name = "clubInformation")
    val clubInformation: List<PersonalInfoClubInformationEntity>? = null,
    @Json(name = "flagSetting")
    val flagSetting: PersonalInfoFlagSettingEntity? = null,
    @Json(name = "ListOfMessagesSentByValidator")
    val messagesSentByValidator: List<MessageModel>? = null,
    @Json(name = "ListOfAllMessagesSentByValidatorAndUnion")
    val allMessagesSentByValidatorAndUnion: List<Any>? = null
) {
    /**
     * Builds the entity from this response; fields becomes allField, and the message lists
     * themselves are not carried over.
     */
    fun toRequest(): PersonalInfoEntity {
        // Null when no flagSetting was received, so the message flags are dropped too.
        val flagSettingResult = flagSetting?.let {
            // Only the first validator message decides the flag; stays null when no list was received
            val messagesSent = messagesSentByValidator?.let { messages -> messages.isNotEmpty() && messages[0].message != null }
            // True only when the list has at least one element; a null list counts as zero, so it
            // gives false rather than null.
            val allMessagesSent = if ((allMessagesSentByValidatorAndUnion?.count() ?: 0) > 0) true else false
            // The four request counts are copied unchanged from the received flag setting.
            PersonalInfoFlagSettingEntity(
                streamRequestCount = flagSetting.streamRequestCount,
                validatorUnionRequestCount = flagSetting.validatorUnionRequestCount,
                validatorRequestCount = flagSetting.validatorRequestCount,
                waitingCorrectionRequestCount = flagSetting.waitingCorrectionRequestCount,
                messagesSentByValidator = messagesSent,
                allMessagesSentByValidatorAndUnion = allMessagesSent,
            )
        }
        return PersonalInfoEntity(
            allField = fields,
            userInformation = userInformation,
            freeJobInformation = freeJobInformation,
            governmentalAndPrivateInfo = governmentalAndPrivateInfo,
            secondJob = secondJob,
            clubInformation = clubInformation,
            flagSetting = flagSettingResult
        )
    }
}
