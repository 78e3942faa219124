/*
 * One club entry for display, where id is required and the other fields may be null.
 */
package app.personal.info.validation

data class PersonalInfoClubInformation(
    val id: String,
    val clubCode: String?,
    val clubName: String?,
    val status: String?,
    val from: String?,
    val showInsertBtn: Boolean?
)
