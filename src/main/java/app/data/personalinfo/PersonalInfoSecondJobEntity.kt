/*
 * Second-job record: id is declared in the body, so equals, hashCode, copy and toString ignore it.
 */
package app.data.personalinfo

data class PersonalInfoSecondJobEntity(
    var userName: String? = null,
    var nationalCode: String? = null,
    var subject: String? = null,
    var post: String? = null,
    var desc: String? = null,
) {
    var id: Int = 0

}
