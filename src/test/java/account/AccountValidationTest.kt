package account

import app.result.Result
import app.util.ValidationMessage.DifferentNewPassword
import app.util.ValidationMessage.InvalidNationalCode
import app.util.ValidationMessage.InvalidNewPassword
import app.util.ValidationMessage.InvalidNotPersianText
import app.util.ValidationMessage.InvalidPasswordLength
import app.util.ValidationMessage.OnlyEnglishAndNumberAndSpecialCharacter
import app.util.ValidationMessage.Required
import auth.form.ChangePasswordParam
import auth.form.ChangePasswordValidationError
import auth.form.LoginParam
import auth.form.LoginValidationError
import ir.calrovan.app.base.exception.Exceptions
import ir.calrovan.app.zaltevel.domain.domain.user.GetChangePasswordRemote
import ir.calrovan.app.zaltevel.domain.domain.user.GetLoginRemote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The input rules of login (national code, password, captcha) and of the new password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until the app start (ZaltevelApp) compiles
class AccountValidationTest {
    private val w = AccountWorld()

    @After
    fun tearDown() = w.stop()

    private fun validationErrors(call: suspend () -> Result<*>): Any? {
        var result: Result<*>? = null
        w.run { result = call() }
        return ((result as? Result.Error)?.exception as? Exceptions.ValidationException)?.errors
    }

    private fun login(nationalCode: String, password: String, captcha: String) =
        validationErrors { GetLoginRemote(w.userRepository)(LoginParam(nationalCode, password, true, captcha, "token")) } as LoginValidationError?

    private fun change(current: String, new: String, renew: String) =
        validationErrors { GetChangePasswordRemote(w.userRepository)(ChangePasswordParam(current, new, renew)) } as ChangePasswordValidationError?

    @Test
    fun loginNeedsEachFieldAndAValidNationalCode() {
        val empty = login("", "", "")!!
        assertEquals(listOf(Required), empty.nationalCode.keys)
        assertEquals(listOf(Required), empty.password.keys)
        assertEquals(listOf(Required), empty.captchaValue.keys)
        assertEquals(listOf(InvalidNationalCode), login("1234567890", "x", "1")!!.nationalCode.keys) // wrong check digit
        assertEquals(listOf(InvalidNationalCode), login("1111111111", "x", "1")!!.nationalCode.keys) // one digit repeated
        assertEquals(listOf(InvalidNationalCode), login("123456789", "x", "1")!!.nationalCode.keys) // nine digits
        assertNull(login("0010350829", "x", "1")) // valid: goes on to the server
    }

    @Test
    fun theNewPasswordRules() {
        assertEquals(listOf(InvalidPasswordLength, OnlyEnglishAndNumberAndSpecialCharacter), change("old12345", "abc1234", "abc1234")!!.newPassword.keys)
        assertEquals(listOf(InvalidNotPersianText, OnlyEnglishAndNumberAndSpecialCharacter), change("old12345", "سلام دنیا ۱۲۳", "سلام دنیا ۱۲۳")!!.newPassword.keys)
        assertEquals(listOf(DifferentNewPassword), change("old12345", "old12345", "old12345")!!.newPassword.keys)
        assertEquals(listOf(OnlyEnglishAndNumberAndSpecialCharacter), change("old12345", "abcdefgh", "abcdefgh")!!.newPassword.keys)
        assertEquals(listOf(InvalidNewPassword), change("old12345", "new12345", "new12346")!!.renewPassword.keys)
        assertEquals(listOf(Required), change("", "new12345", "new12345")!!.currentPassword.keys)
        assertNull(change("old12345", "new12345", "new12345")) // valid: goes on to the server
    }
}
