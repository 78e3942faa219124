/*
 * Holds one message entry of a personal file, with every field optional and defaulting to null.
 */
package app.files.navigation

data class PersonalFileMessageView(
    val name: String? = null,
    val isNow: Int? = null,
    val message: String? = null,
    val dateTime: String? = null,
    val statusId: PersonalFileStatus? = null,
    val fileId: Long? = null,
    val enterDateTime: String? = null
)
