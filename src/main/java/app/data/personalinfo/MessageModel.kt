/*
 * Holds one optional message string, null when built without arguments.
 */
package app.data.personalinfo

data class MessageModel(
    val message: String? = null
)
