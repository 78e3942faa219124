/*
 * Nullable request counts and message flags; every field may be null, so readers must handle
 * missing values.
 */
package app.personal.info.validation

data class PersonalInfoFlagSetting(
    var countOfRequestInTheStreamForValidatorDesktop: Int?,
    var countOfRequestInValidatorOrUnionDesktop: Int?,
    var countOfRequestInValidatorDesktop: Int?,
    var countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop: Int?,
    var messagesSentByValidator: Boolean?,
    var allMessagesSentByValidatorAndUnion: Boolean?
)
