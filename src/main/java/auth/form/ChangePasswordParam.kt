/*
 * Carries the current password and the new password typed twice.
 */
package auth.form

data class ChangePasswordParam (
        val currentPassword : String ,
        val newPassword : String ,
        val renewPassword : String
)
