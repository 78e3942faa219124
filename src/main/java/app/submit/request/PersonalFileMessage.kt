/*
 * One message on a file, with name, times and a StatusCode; every field defaults to null.
 */
package app.submit.request

data class PersonalFileMessage(
    val name: String? = null,
    val isNow: Int? = null,
    val message: String? = null,
    val dateTime: String? = null,
    val statusId: StatusCode? = null,
    val fileId: Long? = null,
    val enterDateTime: String? = null
)
