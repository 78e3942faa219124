/*
 * Wraps one nullable fileId; same shape as FileDetailRequestParam but a separate type.
 */
package app.submit.request

data class FileRejectRequestByUserParam(
    val fileId: Long? = null
)
