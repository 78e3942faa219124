/*
 * Pairs content with fileId; sequence lies outside equals, hashCode, toString and copy.
 */
package app.data.personalinfo

data class PersonalInfoFileContentEntity(
    var fileId: Int,
    val content: String
) {
    var sequence = 0
}
