/*
 * Holds one file request's fields for display; every property is nullable and defaults to null, so
 * callers may set any subset.
 */
package app.files.navigation

data class FileDetailRequestView(
    val name: String? = null,
    val unionId: String? = null,
    val statusId: PersonalFileStatus? = null,
    val unionName: String? = null,
    val accountNum: String? = null,
    val familyName: String? = null,
    val completionDate: String? = null,
    val completionDateView: String? = null,
    val requestDate: String? = null,
    val requestDateView: String? = null,
    val fileIdNew: Long? = null,
    val status: String? = null
)
