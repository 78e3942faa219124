/*
 * Holds five nullable text fields of second-job details. Being a data class, it gets field-wise
 * equals and copy. matchesIgnoringBlank is looser than equals: a null userName against an empty
 * userName counts as a match there, but equals reports them unequal. Values like " " still differ.
 */
package app.personalinfo.view

data class PersonalInfoSecondJobView(
    var userName: String?,
    var nationalCode: String?,
    var subject: String?,
    var post: String?,
    var desc: String?
) {
    /** Compares field by field, treating null and an empty string as equal. */
    fun matchesIgnoringBlank(other: PersonalInfoSecondJobView): Boolean =
        (userName == other.userName || (userName == null && other.userName == "") || (userName == "" && other.userName == null)) &&
                (nationalCode == other.nationalCode || (nationalCode == null && other.nationalCode == "") || (nationalCode == "" && other.nationalCode == null)) &&
                (subject == other.subject || (subject == null && other.subject == "") || (subject == "" && other.subject == null)) &&
                (post == other.post || (post == null && other.post == "") || (post == "" && other.post == null)) &&
                (desc == other.desc || (desc == null && other.desc == "") || (desc == "" && other.desc == null))
}
