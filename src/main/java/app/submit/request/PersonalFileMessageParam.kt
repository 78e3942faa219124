/*
 * Wraps one nullable fileId that defaults to null.
 */
package app.submit.request

data class PersonalFileMessageParam(
    val fileId: Long? = null
)
