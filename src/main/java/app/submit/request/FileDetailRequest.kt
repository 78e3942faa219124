/*
 * Carries one file's detail fields, all nullable with null defaults; statusId holds a StatusCode
 * constant while status is plain text.
 */
package app.submit.request

data class FileDetailRequest(
    val name: String? = null,
    val unionId: String? = null,
    val statusId: StatusCode? = null,
    val unionName: String? = null,
    val accountNum: String? = null,
    val familyName: String? = null,
    val completionDate: String? = null,
    val requestDate: String? = null,
    val fileIdNew: Long? = null,
    val status: String? = null
)
