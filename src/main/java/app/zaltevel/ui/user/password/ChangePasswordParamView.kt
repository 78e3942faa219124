/*
 * Carries the current password, the new password and its repeat for a change request.
 */
package app.zaltevel.ui.user.password

data class ChangePasswordParamView(
    val currentPassword: String,
    val newPassword: String,
    val renewPassword: String,
)
