package account

import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.user.UserLoginFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AccountRoutes
import standin.StandInServer
import standin.pointApp
import start.StartHost

/** The account screens from the start: home page -> user home page -> login screen -> the next screen. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private lateinit var server: StandInServer
    private lateinit var activity: HomeActivity

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointApp(RuntimeEnvironment.getApplication())
        StartHost.presentPhone(RuntimeEnvironment.getApplication())
        (server.routes["AccountRoutes"] as AccountRoutes).seed("1234567891", "abc12345", "11")
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        reach(R.id.homePageFragment)
    }

    @After
    fun tearDown() = server.stop()

    private fun reach(id: Int) = assertTrue(StartHost.describe(activity), StartHost.runUntil { activity.navController.currentDestination?.id == id })

    private fun fragment() = activity.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!

    private fun tap(id: Int) = fragment().requireView().findViewById<View>(id)!!.performClick()

    /** Types [text] into the field whose hint is [hint], as a user reads the screen. */
    private fun type(hint: Int, text: String) {
        fun find(v: View): TextInputLayout? = (v as? TextInputLayout)?.takeIf { it.hint == activity.getString(hint) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(fragment().requireView())!!.editText!!.setText(text)
    }

    private fun logIn(password: String) {
        tap(R.id.btn_register)
        reach(R.id.userHomePageFragment)
        tap(R.id.btn_login)
        reach(R.id.userLoginFragment)
        var token: String? = null // what the screen shows: the captcha the server drew for this token
        assertTrue(StartHost.runUntil { token = (fragment() as UserLoginFragment).binding.captchaModel?.token; token != null })
        type(R.string.label_national_code, "1234567891")
        type(R.string.label_password, password)
        type(R.string.label_captcha, server.captchas.codeOf(token!!)!!)
        tap(R.id.btn_login)
    }

    @Test
    fun aCompleteAccountLogsInToTheFilesList() {
        logIn("abc12345")
        reach(R.id.filesListFragment)
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        logIn("abc99999")
        assertTrue(StartHost.runUntil { StartHost.describe(activity).contains("wrong national code or password") })
    }
}
