/*
 * Runs the account flows end to end under Robolectric. Each test gets a fresh StandInServer that
 * the app is pointed at, with account 1234567891 and password abc12345 seeded in state "11", and a
 * HomeActivity already showing the home page. Helpers act as a user would: they find views by id,
 * fields by hint and dialog buttons by label. typeCaptcha reads the shown captcha's token from the
 * screen's binding and asks the server for its code. Tests check destinations, field errors,
 * toasts and the AccountRoutes records.
 */
package account

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import app.base2.AppComponent
import app.captcha.factory.CaptchaView
import app.data.user.UserEntity
import app.login.databinding.LoginBinding
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ZaltevelApp
import ir.calrovan.app.zaltevel.ui.user.LoginDialog
import standin.AccountRoutes
import standin.FilesRoutes
import standin.StandInServer
import standin.pointApp
import start.StartHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account screens from the start: home page -> user home page -> login / register -> the screens that follow. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private lateinit var server: StandInServer
    private lateinit var activity: HomeActivity
    private lateinit var accounts: AccountRoutes

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointApp(RuntimeEnvironment.getApplication())
        StartHost.presentPhone(RuntimeEnvironment.getApplication())
        // Looked up by name in the server's route table; the cast throws ClassCastException if
        // another type is registered under it.
        accounts = server.routes["AccountRoutes"] as AccountRoutes
        // The arguments are national code, password and state. State "11" is the one the first
        // test shows going straight to the files list.
        accounts.seed("1234567891", "abc12345", "11")
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        reach(R.id.homePageFragment)
        StartHost.storedUserRead(activity)
    }

    @After
    fun tearDown() { StartHost.settle(); server.stop() }

    private fun reach(id: Int) = StartHost.reach(activity, id)

    /**
     * Treats the activity's first fragment as the host, whose child manager's primary navigation
     * fragment is the current destination. The !! fails if there is none.
     */
    private fun fragment() = activity.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!

    /** The screen a user sees: the login dialog when it is open, else the current fragment. */
    private fun screen(): View = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
        .filterIsInstance<LoginDialog>().firstOrNull()?.requireDialog()?.window?.decorView ?: fragment().requireView()

    /**
     * The !! throws NullPointerException when the current screen has no view with this id.
     */
    private fun tap(id: Int) = screen().findViewById<View>(id)!!.performClick()

    /** The field whose hint is [hint], as a user reads the screen. */
    private fun field(hint: Int): TextInputLayout {
        // Searches depth-first in child order, so if two fields share a hint, the earlier one
        // wins.
        fun find(v: View): TextInputLayout? = (v as? TextInputLayout)?.takeIf { it.hint == activity.getString(hint) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(screen())!!
    }

    private fun type(hint: Int, text: String) = field(hint).editText!!.setText(text)

    private fun error(hint: Int) = field(hint).error?.toString()

    /** The captcha token the screen's binding shows (every account binding keeps it in `captchaModel`). */
    private fun captchaToken(): String? = screen().findViewById<View>(R.id.btn_refresh_captcha)?.let { DataBindingUtil.findBinding<ViewDataBinding>(it) }
        ?.let { b -> (b.javaClass.getField("captchaModel").get(b) as CaptchaView?)?.token }

    /** Waits for the captcha and types what its picture shows. */
    private fun typeCaptcha(): String {
        // Set inside the runUntil lambda, so the last token seen is kept once the condition holds.
        var token: String? = null
        assertTrue(StartHost.describe(activity), StartHost.runUntil { token = captchaToken(); token != null })
        // The server's captchas map each token to its code, so the typed answer is the one issued
        // for this very picture.
        type(R.string.label_captcha, server.captchas.codeOf(token!!)!!)
        // Returned so a test can tell a later, refreshed captcha from this one.
        return token!!
    }

    /** Presses the button reading [text] in a dialog the current screen shows. */
    private fun press(text: Int) {
        fun find(v: View): View? = (v as? Button)?.takeIf { it.text == activity.getString(text) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Looks only at dialog fragments of the current destination; firstNotNullOf throws
        // NoSuchElementException when none shows the label.
        fragment().childFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstNotNullOf { it.dialog?.window?.decorView?.let(::find) }.performClick()
    }

    /**
     * Reaches the app's component to inspect the user data source and the auth interceptor
     * directly.
     */
    private fun component() = (activity.application as ZaltevelApp).generatedComponent() as AppComponent

    private fun waitFor(text: String) {
        val shown = StartHost.runUntil { StartHost.describe(activity).contains(text) }
        // The screen description is the failure message, so a failed wait reports what was on
        // screen.
        assertTrue(StartHost.describe(activity), shown)
    }

    private fun userHomePage() {
        // On the home page, btn_register is the way to the user home page.
        tap(R.id.btn_register)
        reach(R.id.userHomePageFragment)
    }

    private fun loginScreen() {
        // Works from the home page, the user home page or the login screen itself. The first check
        // can move to the user home page, which then lets the second check run in the same call.
        if (activity.navController.currentDestination?.id == R.id.homePageFragment) userHomePage()
        if (activity.navController.currentDestination?.id == R.id.userHomePageFragment) tap(R.id.btn_login)
        reach(R.id.userLoginFragment)
    }

    private fun logIn(password: String, nationalCode: String = "1234567891") {
        loginScreen()
        type(R.string.label_national_code, nationalCode)
        type(R.string.label_password, password)
        typeCaptcha()
        tap(R.id.btn_login)
    }

    @Test
    fun aCompleteAccountLogsInToTheFilesList() {
        logIn("abc12345")
        reach(R.id.filesListFragment)
    }

    @Test
    fun aWrongPasswordOrCaptchaShowsTheServersError() {
        // A wrong password for the seeded code; the server's message is awaited in the screen
        // text.
        logIn("abc99999")
        waitFor("wrong national code or password")
        val used = captchaToken()
        press(R.string.label_dialog_submit) // the form is reset with a new captcha
        assertTrue(StartHost.runUntil { captchaToken().let { it != null && it != used } })
        type(R.string.label_password, "abc12345")
        // The password is right but the captcha answer is wrong, so this time the server rejects
        // the captcha.
        type(R.string.label_captcha, "x")
        tap(R.id.btn_login)
        waitFor("wrong captcha")
    }

    @Test
    fun theUserHomePageLeadsToLoginAndRegister() {
        userHomePage()
        tap(R.id.btn_login)
        reach(R.id.userLoginFragment)
        // Going back from login returns to the user home page, which still leads on to register.
        activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.userHomePageFragment)
        tap(R.id.btn_register)
        reach(R.id.userRegisterFragment)
    }

    @Test
    fun theLoginCaptchaIsShownAndARefreshBringsANewOne() {
        loginScreen()
        val first = typeCaptcha()
        // The captcha picture is the login binding's ivBackground, reached through the view tree
        // from the login button.
        val picture = DataBindingUtil.findBinding<LoginBinding>(screen().findViewById<View>(R.id.btn_login)!!)!!.ivBackground
        // A token alone does not show the picture loaded, so the bitmap is waited for as well.
        assertTrue(StartHost.runUntil { (picture.drawable as? BitmapDrawable)?.bitmap != null })
        tap(R.id.btn_refresh_captcha)
        assertTrue(StartHost.runUntil { captchaToken().let { it != null && it != first } })
    }

    @Test
    fun loginShowsEachValidationMessageOnItsField() {
        loginScreen()
        // An empty form: each of the three fields must show the empty-value message.
        tap(R.id.btn_login)
        val fields = listOf(R.string.label_national_code, R.string.label_password, R.string.label_captcha)
        // The wait's result is not asserted; the assertEquals below reports which fields differ.
        StartHost.runUntil { fields.all { error(it) == activity.getString(R.string.msg_empty_not_allow) } }
        assertEquals(List(3) { activity.getString(R.string.msg_empty_not_allow) }, fields.map { error(it) })
        type(R.string.label_national_code, "1234567890") // the check digit should be 1
        tap(R.id.btn_login)
        assertTrue(StartHost.runUntil { error(R.string.label_national_code) == activity.getString(R.string.msg_invalid_national_code) })
    }

    @Test
    fun afterLoginAPasswordChangedButIncompleteAccountGoesToPersonalInfo() {
        // State "10" with the right password sends the user to personal info instead of the files
        // list.
        accounts.seed("3456789017", "abc12345", "10")
        logIn("abc12345", "3456789017")
        reach(R.id.personalInfoFragment)
    }

    @Test
    fun aCallAnsweringCode10OpensTheLoginDialogWhichLogsInAgainAndTheScreenGoesOn() {
        // A file is seeded for the account so its new id can later be awaited in the files list
        // text.
        val file = (server.routes["FilesRoutes"] as FilesRoutes).seed("1234567891", "11").fileIdNew.toString()
        // The save runs on an IO thread while the test drives the main looper, so completion is
        // polled through runUntil.
        val saved = GlobalScope.async(Dispatchers.IO) { // a session the server has since ended
            component().userLocalDataSource.saveUser(UserEntity("1234567891", "ended", "hash=ended"))
        }
        assertTrue(StartHost.runUntil { saved.isCompleted })
        // Opening the files tab with the ended session leads the app to the login dialog.
        activity.binding.bnvHome.selectedItemId = R.id.menu_filesListFragment
        reach(R.id.loginDialog)
        // The dialog fills in the saved user's national code.
        assertTrue(StartHost.runUntil { field(R.string.label_national_code).editText!!.text.toString() == "1234567891" })
        type(R.string.label_password, "abc12345")
        typeCaptcha()
        tap(R.id.btn_login)
        waitFor(file)
        // After logging in again, the app stays on the files list.
        assertEquals(R.id.filesListFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun registerShowsEachFieldsErrorThenCreatesAnAccountWithAFirstPassword() {
        userHomePage()
        tap(R.id.btn_register)
        reach(R.id.userRegisterFragment)
        // Invalid only in its last digit, as the later 4567890124 shows.
        type(R.string.label_national_code, "4567890120")
        type(R.string.label_mobile, "0912")
        type(R.string.label_email, "no-at-sign")
        tap(R.id.btn_register)
        // One tap must produce all four errors at once: national code, mobile, email and the
        // missing captcha.
        assertTrue(StartHost.runUntil { error(R.string.label_national_code) == activity.getString(R.string.msg_invalid_national_code) })
        assertEquals(activity.getString(R.string.msg_invalid_mobile), error(R.string.label_mobile))
        assertEquals(activity.getString(R.string.msg_invalid_email), error(R.string.label_email))
        assertEquals(activity.getString(R.string.msg_empty_not_allow), error(R.string.label_captcha))
        type(R.string.label_national_code, "4567890124")
        type(R.string.label_mobile, "09121112233")
        // An empty email passes, since registration then goes through without one.
        type(R.string.label_email, "")
        typeCaptcha()
        tap(R.id.btn_register)
        reach(R.id.userLoginFragment)
        assertEquals(activity.getString(R.string.msg_success_register), ShadowToast.getTextOfLatestToast())
        // A new account starts in state "00".
        assertEquals("00", accounts.accounts["4567890124"]!!.isComplete)
        // Logging in with the password the server issued, on a "00" account, leads to the change
        // password screen.
        logIn(accounts.lastSecret("4567890124")!!, "4567890124") // the first password, from the stand-in's log
        reach(R.id.userChangePasswordFragment)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheCodeTheServerSends() {
        logIn("abc12345")
        tap(R.id.btn_forget_password)
        reach(R.id.userForgetPasswordFragment)
        // Asks for a reset code and waits for the verification screen. It is used twice, before
        // and after the timer runs out.
        fun request() {
            type(R.string.label_national_code, "1234567891")
            typeCaptcha()
            tap(R.id.btn_recover)
            reach(R.id.userForgetPasswordVerificationFragment)
        }
        request()
        val timer = screen().findViewById<TextView>(R.id.tv_verify_time)!!
        assertTrue(StartHost.runUntil { timer.text.contains("1:5") }) // 120 s counting down
        type(R.string.label_verification_code, "1234")
        tap(R.id.btn_accept)
        // A four-digit code fails the length check.
        assertTrue(StartHost.runUntil { error(R.string.label_verification_code) == activity.getString(R.string.msg_invalid_verification_code_length) })
        // A code that differs from the one sent, so the server answers with wrong verification
        // code.
        type(R.string.label_verification_code, accounts.lastSecret("1234567891")!!.reversed() + "9")
        tap(R.id.btn_accept)
        waitFor("wrong verification code")
        // Advancing the main looper by the full 120 seconds ends the countdown, after which the
        // timer shows the resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
        assertEquals(activity.getString(R.string.label_resend_code), timer.text)
        timer.performClick() // back, to ask for a new code
        reach(R.id.userForgetPasswordFragment)
        request()
        type(R.string.label_verification_code, accounts.lastSecret("1234567891")!!)
        tap(R.id.btn_accept)
        reach(R.id.userLoginFragment)
        // A reset puts the account back to state "00" and texts a new first password.
        assertEquals("00", accounts.accounts["1234567891"]!!.isComplete)
        assertTrue(accounts.sms.last().contains("first password"))
    }

    @Test
    fun changingTheFirstPasswordFollowsTheRulesAndTheServerAndLeadsToPersonalInfo() {
        // State "00" makes the login lead to the change password screen.
        accounts.seed("2345678909", "abc12345", "00")
        logIn("abc12345", "2345678909")
        reach(R.id.userChangePasswordFragment)
        // A too-short new password plus two empty fields, each reported on its own field.
        type(R.string.label_new_password, "abc")
        tap(R.id.btn_change_password)
        assertTrue(StartHost.runUntil { error(R.string.label_new_password) == activity.getString(R.string.msg_invalid_password_length) })
        assertEquals(activity.getString(R.string.msg_empty_not_allow), error(R.string.label_current_password))
        assertEquals(activity.getString(R.string.msg_empty_not_allow), error(R.string.label_renew_password))
        type(R.string.label_current_password, "abc99999")
        type(R.string.label_new_password, "new12345")
        type(R.string.label_renew_password, "new12345")
        tap(R.id.btn_change_password)
        // The server refuses the wrong current password, and the record below still holds the old
        // one.
        waitFor("the current password is wrong")
        assertEquals("abc12345", accounts.accounts["2345678909"]!!.password)
        type(R.string.label_current_password, "abc12345")
        tap(R.id.btn_change_password)
        waitFor(activity.getString(R.string.msg_change_password_success))
        // A successful change moves the account from "00" to "10", so submitting the dialog leads
        // to personal info.
        assertEquals("10", accounts.accounts["2345678909"]!!.isComplete)
        press(R.string.label_dialog_submit)
        reach(R.id.personalInfoFragment)
    }

    @Test
    fun logOutEndsTheSessionAndShowsTheUserHomePage() {
        logIn("abc12345")
        reach(R.id.filesListFragment)
        // The session's csrf token and cookie are kept so they can be replayed after logout.
        val headers = component().getAuthInterceptor().let { it.csrfToken!! to it.cookie!! }
        activity.binding.bnvHome.selectedItemId = R.id.menu_menuFragment
        reach(R.id.menuFragment)
        // Position 8 is the ninth menu row, whose tap brings the sign-out message. The wait lets
        // the list bind that row before it is clicked.
        assertTrue(StartHost.runUntil { fragment().requireView().findViewById<RecyclerView>(R.id.rv_menu)!!.findViewHolderForAdapterPosition(8) != null })
        fragment().requireView().findViewById<RecyclerView>(R.id.rv_menu)!!.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        waitFor(activity.getString(R.string.msg_sign_out))
        press(R.string.label_dialog_submit)
        reach(R.id.userHomePageFragment)
        assertEquals(null, component().getAuthInterceptor().csrfToken)
        // A direct request carrying the old headers checks that the server ended the session too.
        val call = URL(server.baseUrl + "/app/userProfile/getUserDataMobile").openConnection() as HttpURLConnection
        call.setRequestProperty("csrf-token", headers.first)
        call.setRequestProperty("Cookie", headers.second)
        assertEquals(401, call.responseCode) // the old session is gone
    }
}
