package personalinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoClubFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFragment
import ir.calrovan.app.zaltevel.ui.user.UserLoginFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AccountRoutes
import standin.PersonalInfoRoutes
import standin.StandInServer
import standin.pointApp
import start.StartHost

/** The wizard from the start: a state "10" account logs in and lands on the personal-info overview. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoScreensTest {
    private lateinit var server: StandInServer
    private lateinit var activity: HomeActivity
    private lateinit var routes: PersonalInfoRoutes
    private val nc = "1234567891"

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointApp(RuntimeEnvironment.getApplication())
        StartHost.presentPhone(RuntimeEnvironment.getApplication())
        (server.routes["AccountRoutes"] as AccountRoutes).seed(nc, "abc12345", "10", "09121112233")
        routes = server.routes["PersonalInfoRoutes"] as PersonalInfoRoutes
    }

    /** The start: the home page, the login screen, then the overview the app opens for a state "10" account. */
    private fun logIn() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        reach(R.id.homePageFragment)
        activity.navController.addOnDestinationChangedListener { _, d, a -> trail += activity.resources.getResourceEntryName(d.id) + a }
        tap(R.id.btn_register)
        reach(R.id.userHomePageFragment)
        tap(R.id.btn_login)
        reach(R.id.userLoginFragment)
        var token: String? = null
        assertTrue(StartHost.runUntil { token = (fragment() as UserLoginFragment).binding.captchaModel?.token; token != null })
        type(R.string.label_national_code, nc)
        type(R.string.label_password, "abc12345")
        type(R.string.label_captcha, server.captchas.codeOf(token!!)!!)
        tap(R.id.btn_login)
        reach(R.id.personalInfoFragment)
    }

    @After
    fun tearDown() = server.stop()

    private val trail = mutableListOf<String>()
    private fun until(cond: () -> Boolean) = StartHost.runUntil(done = cond).let { assertTrue(trail.toString() + StartHost.describe(activity), it) }
    private fun reach(id: Int) = until { activity.navController.currentDestination?.id == id }
    private fun shows(text: String) = until { StartHost.describe(activity).contains(text) }
    private fun fragment(): Fragment = activity.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!
    private fun tap(id: Int) = fragment().requireView().findViewById<View>(id)!!.performClick()
    private fun type(hint: Int, text: String) {
        fun find(v: View): TextInputLayout? = (v as? TextInputLayout)?.takeIf { it.hint == activity.getString(hint) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(fragment().requireView())!!.editText!!.setText(text)
    }

    /** The buttons of the dialogs the current screen shows (its child dialogs), by their text. */
    private fun tapText(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isClickable) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var button: View? = null
        assertTrue(StartHost.describe(activity), StartHost.runUntil {
            button = fragment().childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
                .filter { it.dialog?.isShowing == true }.lastOrNull()?.dialog?.window?.decorView?.let { find(it) }
            button != null
        })
        button!!.performClick()
        StartHost.runUntil { !button!!.isAttachedToWindow }
    }

    private inline fun <reified F : Fragment> on(): F {
        assertTrue(StartHost.describe(activity), StartHost.runUntil { fragment() is F })
        return fragment() as F
    }

    private fun startWizard(): PersonalInfoClubFragment {
        if (!::activity.isInitialized) logIn()
        val overview = on<PersonalInfoFragment>()
        shows(activity.getString(R.string.btn_start_personal_info))
        overview.binding.btnNextStep.performClick()
        tapText(activity.getString(R.string.label_dialog_submit))
        reach(R.id.personalInfoClubFragment)
        return on()
    }

    private fun PersonalInfoClubFragment.add(code: String) {
        binding1.searchInput.setText(code)
        binding1.btnOne.performClick()
    }

    @Test
    fun theOverviewStartsTheWizardAtTheClubs() {
        routes.record(nc).clubs += linkedMapOf<String, Any?>("ID" to "7002", "UNION_CODE" to "202", "UNION_NAME" to "Tailors union")
        logIn()
        val overview = on<PersonalInfoFragment>()
        shows(activity.getString(R.string.btn_start_personal_info))
        assertTrue(StartHost.runUntil { overview.binding.iconOne.visibility == View.VISIBLE })
        assertTrue("" + overview.binding.iconTwo.visibility, overview.binding.iconTwo.visibility != View.VISIBLE)
        startWizard()
        shows("Tailors union")
    }

    @Test
    fun clubsAreAddedByCodeRemovedAndCounted() {
        val clubs = startWizard()
        clubs.binding1.btnTwo.performClick()
        shows(activity.getString(R.string.msg_invalid_club_select))
        tapText(activity.getString(R.string.label_dialog_submit))
        clubs.add("")
        assertTrue(StartHost.runUntil { clubs.binding1.searchLayout.error == activity.getString(R.string.msg_empty_not_allow) })
        clubs.add("30")
        assertTrue(StartHost.runUntil { clubs.binding1.searchLayout.error == activity.getString(R.string.msg_invalid_club_code_length) })
        clubs.add("303")
        shows(activity.getString(R.string.msg_personal_info_club_has_no_guide))
        tapText(activity.getString(R.string.label_dialog_submit))
        clubs.add("101")
        shows("Bakers union")
        clubs.add("101")
        shows(activity.getString(R.string.msg_invalid_club_code_exist))
        tapText(activity.getString(R.string.label_dialog_submit))
        StartHost.runUntil { clubs.binding1.listView.findViewById<View>(R.id.btn_delete) != null }
        clubs.binding1.listView.findViewById<View>(R.id.btn_delete)!!.performClick()
        tapText(activity.getString(R.string.label_yes))
        assertTrue(StartHost.describe(activity), StartHost.runUntil { !StartHost.describe(activity).contains("Bakers union") })
    }
}
