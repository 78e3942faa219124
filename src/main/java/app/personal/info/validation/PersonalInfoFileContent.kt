/*
 * One content entry tied to its file by fileId.
 */
package app.personal.info.validation

data class PersonalInfoFileContent(
    var fileId: Int,
    val content: String
)
