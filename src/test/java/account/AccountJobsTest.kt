package account

import app.captcha.model.Captcha
import app.domain.userdata.UserDataView
import app.zaltevel.ui.user.password.ChangePasswordParamView
import app.zaltevel.ui.user.password.ForgetPasswordParamView
import app.zaltevel.ui.user.password.LoginParamView
import app.zaltevel.ui.user.password.LoginRequestCoroutine
import app.zaltevel.ui.user.password.RegisterParamView
import app.zaltevel.ui.user.password.RegisterRequestCoroutine
import app.zaltevel.ui.user.password.changePassword
import app.zaltevel.ui.user.password.forgetPasswordRequest
import app.zaltevel.ui.user.password.verificationCodeRequest
import ir.calrovan.app.zaltevel.domain.domain.captcha.GetCaptchaRemote
import ir.calrovan.app.zaltevel.domain.domain.personalData.GetPersonalData
import ir.calrovan.app.zaltevel.domain.domain.personalData.GetPersonalDataRemote
import ir.calrovan.app.zaltevel.domain.domain.user.GetChangePasswordRemote
import ir.calrovan.app.zaltevel.domain.domain.user.GetForgetPasswordRemote
import ir.calrovan.app.zaltevel.domain.domain.user.GetForgetPasswordVerification
import ir.calrovan.app.zaltevel.domain.domain.user.GetLoginRemote
import ir.calrovan.app.zaltevel.domain.domain.user.GetLogoutRemote
import ir.calrovan.app.zaltevel.domain.domain.user.GetRegisterRemote
import ir.calrovan.app.zaltevel.domain.domain.userData.GetUserCompleteState
import ir.calrovan.app.zaltevel.domain.domain.userData.GetUserDataRemote
import ir.calrovan.app.zaltevel.domain.domain.userData.SetUserCompleteState
import ir.calrovan.app.zaltevel.ui.menu.MenuViewModel
import ir.calrovan.app.zaltevel.ui.shared.feature.captcha.CaptchaViewModel
import ir.calrovan.app.zaltevel.ui.shared.feature.personalData.PersonalDataViewModel
import ir.calrovan.app.zaltevel.ui.shared.feature.userData.UserDataViewModel
import ir.calrovan.app.zaltevel.ui.user.ChangePasswordViewModel
import ir.calrovan.app.zaltevel.ui.user.ForgetPasswordViewModel
import ir.calrovan.app.zaltevel.ui.user.LoginViewModel
import ir.calrovan.app.zaltevel.ui.user.RegisterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One short run a job of the account screens, through their view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until the app start (ZaltevelApp) compiles
class AccountJobsTest {
    private val w = AccountWorld()

    @After
    fun tearDown() = w.stop()

    private fun login(nationalCode: String, password: String) = with(w) {
        val vm = LoginViewModel(GetLoginRemote(userRepository), app, errors)
        val (token, text) = captcha()
        run { LoginRequestCoroutine(vm, LoginParamView(nationalCode, password, true, text, token)) }
        vm.last()
    }

    /** After login the screen asks for the user data; the state it carries decides the next screen. */
    private fun userData() = with(w) {
        val vm = UserDataViewModel(GetUserDataRemote(userDataRepository), GetUserCompleteState(userDataRepository), SetUserCompleteState(userDataRepository), app, errors)
        vm.getUserData()
        waitUntil { vm.networkState.value?.content?.showProgress == false }
        vm.last()
    }

    @Test
    fun loginStoresTheSessionAndTheDataThatFollow() {
        w.accounts.seed("1234567891", "abc12345", "11", "09121234567")
        assertTrue(login("1234567891", "abc12345").showSuccess)
        w.waitUntil { w.interceptor.csrfToken != null }
        assertTrue(userData().showSuccess)
        val personal = PersonalDataViewModel(GetPersonalDataRemote(w.personalDataRepository), GetPersonalData(w.personalDataRepository), w.app, w.errors)
        personal.personalData.observeForever { }
        personal.getPersonalData()
        w.waitUntil { personal.personalData.value != null }
        assertEquals(9121234567L, personal.personalData.value!!.mobile)
    }

    @Test
    fun aWrongPasswordShowsTheServerMessage() {
        w.accounts.seed("1234567891", "abc12345")
        val state = login("1234567891", "abc99999")
        assertTrue(state.showError)
        assertEquals("wrong national code or password", state.errorMessage)
    }

    @Test
    fun captchaRefreshBringsANewCaptcha() = with(w) {
        val vm = CaptchaViewModel(GetCaptchaRemote(captchaRepository), app, errors)
        vm.getData(true)
        waitUntil { vm.networkState.value?.content?.showSuccess == true }
        val first = vm.last().data as Captcha
        vm.getData(true)
        waitUntil { (vm.last().data as? Captcha)?.token.let { it != null && it != first.token } }
        assertTrue((vm.last().data as Captcha).img.width > 0)
    }

    @Test
    fun afterLoginTheStateRoutes() {
        val expected = mapOf("00" to "zaltevel://ui-user/UserChangePasswordFragment",
            "10" to "zaltevel://ui-personalInfo/PersonalInfoFragment", "11" to "zaltevel://ui-files/FilesListFragment")
        for ((state, uri) in expected) {
            w.accounts.seed("1234567891", "abc12345", state)
            login("1234567891", "abc12345")
            w.waitUntil { w.interceptor.csrfToken != null }
            val view = userData().data as UserDataView
            assertEquals(uri, view.isComplete.toDestination()!!.toUri().toString())
        }
    }

    @Test
    fun anEndedSessionAnswersCode10AndLoggingInAgainGoesOn() {
        w.accounts.seed("1234567891", "abc12345")
        login("1234567891", "abc12345")
        w.waitUntil { w.interceptor.csrfToken != null }
        // the session ends on the server (as after a timeout); the app still holds its headers
        val logout = java.net.URL(w.server.baseUrl + "/app/authentication/logoutMobile").openConnection()
        logout.setRequestProperty("csrf-token", w.interceptor.csrfToken)
        logout.setRequestProperty("Cookie", w.interceptor.cookie)
        logout.getInputStream().close()
        assertEquals("10", userData().errorCode)
        assertTrue(login("1234567891", "abc12345").showSuccess)
        w.waitUntil { userData().showSuccess }
    }

    @Test
    fun registerThenFirstPasswordChangeLogoutAndLoginWithTheNewPassword() = with(w) {
        val register = RegisterViewModel(GetRegisterRemote(userRepository, app), app, errors)
        val (token, text) = captcha()
        run { RegisterRequestCoroutine(register, RegisterParamView("0010350829", "09121112233", "", text, token)).invoke() }
        assertTrue(register.last().showSuccess)
        val firstPassword = accounts.lastSecret("0010350829")!!
        assertEquals("00", accounts.accounts["0010350829"]!!.isComplete)

        assertTrue(login("0010350829", firstPassword).showSuccess)
        waitUntil { interceptor.csrfToken != null }
        val change = ChangePasswordViewModel(GetChangePasswordRemote(userRepository), app, errors)
        run { changePassword(change, ChangePasswordParamView(firstPassword, "newPass123", "newPass123")) }
        assertTrue(change.last().showSuccess)
        assertEquals("10", accounts.accounts["0010350829"]!!.isComplete)

        val (csrf, cookie) = interceptor.csrfToken to interceptor.cookie
        val menu = MenuViewModel(GetLogoutRemote(userRepository), app, errors)
        menu.logout()
        waitUntil { menu.networkState.value?.content?.showSuccess == true }
        waitUntil { interceptor.csrfToken == null } // the local user is gone
        val old = java.net.URL(server.baseUrl + "/app/userProfile/getUserDataMobile").openConnection() as java.net.HttpURLConnection
        old.setRequestProperty("csrf-token", csrf)
        old.setRequestProperty("Cookie", cookie)
        assertEquals(401, old.responseCode) // and the session ended on the server

        assertTrue(login("0010350829", firstPassword).showError)
        assertTrue(login("0010350829", "newPass123").showSuccess)
    }

    @Test
    fun forgottenPasswordSendsACodeThatSetsANewFirstPassword() = with(w) {
        accounts.seed("1234567891", "abc12345", "11")
        val vm = ForgetPasswordViewModel(GetForgetPasswordRemote(userRepository), GetForgetPasswordVerification(userRepository), app, errors)
        val (token, text) = captcha()
        run { vm.forgetPasswordRequest(ForgetPasswordParamView("1234567891", text, token)) }
        assertTrue(vm.last().showSuccess)
        val code = accounts.lastSecret("1234567891")!!
        run { vm.verificationCodeRequest("1234567891", "99999999".takeIf { it != code } ?: "88888888") }
        assertTrue(vm.last().showError)
        run { vm.verificationCodeRequest("1234567891", code) }
        assertTrue(vm.last().showSuccess)
        val newPassword = accounts.lastSecret("1234567891")!!
        assertNotEquals(code, newPassword)
        assertTrue(login("1234567891", newPassword).showSuccess)
    }
}
