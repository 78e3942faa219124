/*
 * Holds request counts and validator-message flags, all nullable, plus a Room id.
 */
package app.data.personalinfo

import androidx.room.PrimaryKey
import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class PersonalInfoFlagSettingEntity(
    var streamRequestCount: Int? = null,
    var validatorUnionRequestCount: Int? = null,
    var validatorRequestCount: Int? = null,
    var waitingCorrectionRequestCount: Int? = null,
    var messagesSentByValidator: Boolean? = null,
    var allMessagesSentByValidatorAndUnion: Boolean? = null
) {
    /**
     * Sits outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
