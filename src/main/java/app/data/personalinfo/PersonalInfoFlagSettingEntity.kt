package app.data.personalinfo

import androidx.room.PrimaryKey
import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class PersonalInfoFlagSettingEntity(
    var countOfRequestInTheStreamForValidatorDesktop: Int? = null,
    var countOfRequestInValidatorOrUnionDesktop: Int? = null,
    var countOfRequestInValidatorDesktop: Int? = null,
    var countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop: Int? = null,
    var messagesSentByValidator: Boolean? = null,
    var allMessagesSentByValidatorAndUnion: Boolean? = null
) {
    /**
     * id sits outside the constructor, so equals, hashCode and copy ignore it. With autoGenerate,
     * Room treats 0 as unset on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
