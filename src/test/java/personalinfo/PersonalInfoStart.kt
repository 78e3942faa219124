/*
 * Sets up each personal-info test. startServer starts the server, points the app at it, presents
 * the device as a phone and keeps the PersonalInfoRoutes. tearDown lets calls still in flight
 * answer before it stops the server. activity stays unset until logIn or a subclass builds it, and
 * until, reach, fragment, tap and type all need it. logIn walks from the home page through the
 * user home page to the login form, which it fills by the hints of its fields.
 */
package personalinfo

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.user.UserLoginFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.AccountRoutes
import standin.PersonalInfoRoutes
import standin.StandInServer
import standin.pointApp
import start.StartHost

/** The personal-info screen tests' start: the stand-in server, the app as a phone runs it, a login through the screens. */
abstract class PersonalInfoStart {
    protected lateinit var server: StandInServer
    protected lateinit var activity: HomeActivity
    protected lateinit var routes: PersonalInfoRoutes
    /**
     * The national code of the seeded account that every test logs in with.
     */
    protected val nc = "1234567891"

    @Before
    fun startServer() {
        server = StandInServer().start()
        server.pointApp(RuntimeEnvironment.getApplication())
        StartHost.presentPhone(RuntimeEnvironment.getApplication())
        routes = server.routes["PersonalInfoRoutes"] as PersonalInfoRoutes
    }

    @After
    fun tearDown() { StartHost.settle(); server.stop() }

    /** The app has been started (by a login or by a test's own start). */
    protected fun started() = ::activity.isInitialized
    protected fun until(cond: () -> Boolean) = StartHost.until(activity, cond)
    protected fun reach(id: Int) = StartHost.reach(activity, id)
    /**
     * Takes the activity's first fragment as the navigation host; its primary navigation fragment
     * is the current screen. The !! throws when no screen is current.
     */
    protected fun fragment(): Fragment = activity.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!
    protected fun tap(id: Int) = fragment().requireView().findViewById<View>(id)!!.performClick()
    protected fun type(hint: Int, text: String) {
        // Depth-first search for the TextInputLayout whose hint equals the given string.
        fun find(v: View): TextInputLayout? = (v as? TextInputLayout)?.takeIf { it.hint == activity.getString(hint) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(fragment().requireView())!!.editText!!.setText(text)
    }

    /** The start: the home page, the login screen, then the overview (a state "10" account lands there; others take the tab). */
    protected open fun logIn(state: String = "10") {
        (server.routes["AccountRoutes"] as AccountRoutes).seed(nc, "abc12345", state, "09121112233")
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        reach(R.id.homePageFragment)
        StartHost.storedUserRead(activity)
        tap(R.id.btn_register)
        reach(R.id.userHomePageFragment)
        tap(R.id.btn_login)
        reach(R.id.userLoginFragment)
        var token: String? = null
        // Waits until the login screen has loaded a captcha and keeps its token.
        assertTrue(StartHost.runUntil { token = (fragment() as UserLoginFragment).binding.captchaModel?.token; token != null })
        type(R.string.label_national_code, nc)
        type(R.string.label_password, "abc12345")
        // The server gives the answer to the captcha it issued for that token.
        type(R.string.label_captcha, server.captchas.codeOf(token!!)!!)
        tap(R.id.btn_login)
        // Other states are expected to land on the files list, so the test switches to the tab
        // itself.
        if (state != "10") {
            reach(R.id.filesListFragment)
            activity.binding.bnvHome.selectedItemId = R.id.menu_personalInfoFragment
        }
        reach(R.id.personalInfoFragment)
    }
}
