/*
 * Immutable holder for a single unionId string, compared by value.
 */
package app.data.personalinfo

data class PersonalInfoClubParam(
    val unionId: String
)
