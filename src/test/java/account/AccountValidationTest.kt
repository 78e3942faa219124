/*
 * Checks the new-password rules of the change-password use case by running it inside an
 * AccountWorld and reading back the validation errors it returns. validationErrors runs a
 * suspending call through AccountWorld.run, then unwraps a Result.Error holding a
 * ValidationException. change builds the use case on the world's user repository and casts those
 * errors to ChangePasswordValidationError. Each assertion compares the error keys of one field,
 * and a null result means the input passed validation.
 */
package account

import app.result.Result
import app.util.ValidationMessage.DifferentNewPassword
import app.util.ValidationMessage.InvalidNewPassword
import app.util.ValidationMessage.InvalidNotPersianText
import app.util.ValidationMessage.InvalidPasswordLength
import app.util.ValidationMessage.OnlyEnglishAndNumberAndSpecialCharacter
import app.util.ValidationMessage.Required
import auth.form.ChangePasswordParam
import auth.form.ChangePasswordValidationError
import ir.calrovan.app.base.exception.Exceptions
import ir.calrovan.app.zaltevel.domain.domain.user.GetChangePasswordRemote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The input rules of the new password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until the app start (ZaltevelApp) compiles
class AccountValidationTest {
    private val w = AccountWorld()

    @After
    fun tearDown() = w.stop()

    /**
     * The safe casts make this return null both when the call succeeds and when it fails with
     * anything other than a ValidationException.
     */
    private fun validationErrors(call: suspend () -> Result<*>): Any? {
        var result: Result<*>? = null
        // run blocks until the call finishes, so result is set before it is read below.
        w.run { result = call() }
        return ((result as? Result.Error)?.exception as? Exceptions.ValidationException)?.errors
    }

    /**
     * The nullable cast lets a valid input come back as null instead of throwing a
     * ClassCastException.
     */
    private fun change(current: String, new: String, renew: String) =
        validationErrors { GetChangePasswordRemote(w.userRepository)(ChangePasswordParam(current, new, renew)) } as ChangePasswordValidationError?

    @Test
    fun theNewPasswordRules() {
        // Seven characters get the length error. The eight letters of the abcdefgh case below do
        // not.
        assertEquals(listOf(InvalidPasswordLength, OnlyEnglishAndNumberAndSpecialCharacter), change("old12345", "abc1234", "abc1234")!!.newPassword.keys)
        assertEquals(listOf(InvalidNotPersianText, OnlyEnglishAndNumberAndSpecialCharacter), change("old12345", "سلام دنیا ۱۲۳", "سلام دنیا ۱۲۳")!!.newPassword.keys)
        // A new password equal to the current one gets only DifferentNewPassword.
        assertEquals(listOf(DifferentNewPassword), change("old12345", "old12345", "old12345")!!.newPassword.keys)
        assertEquals(listOf(OnlyEnglishAndNumberAndSpecialCharacter), change("old12345", "abcdefgh", "abcdefgh")!!.newPassword.keys)
        // A repeat that differs by one character puts its error on renewPassword, not on
        // newPassword.
        assertEquals(listOf(InvalidNewPassword), change("old12345", "new12345", "new12346")!!.renewPassword.keys)
        // An empty current password is reported on its own field as Required.
        assertEquals(listOf(Required), change("", "new12345", "new12345")!!.currentPassword.keys)
        assertNull(change("old12345", "new12345", "new12345")) // valid: goes on to the server
    }
}
