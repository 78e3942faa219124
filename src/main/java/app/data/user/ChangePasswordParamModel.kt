/*
 * Immutable holder of the three password strings sent for a password change.
 */
package app.data.user

data class ChangePasswordParamModel(
    val currentPassword :String,
    val newPassword :String,
    val renewPassword:String
)
