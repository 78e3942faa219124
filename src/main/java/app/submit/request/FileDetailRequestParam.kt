/*
 * Wraps one nullable fileId, so FileDetailRequestParam() builds it without an id.
 */
package app.submit.request

data class FileDetailRequestParam(
    val fileId: Long? = null
)
