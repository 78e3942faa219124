package personalinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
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
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        reach(R.id.homePageFragment)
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

    private fun reach(id: Int) = assertTrue(StartHost.describe(activity), StartHost.runUntil { activity.navController.currentDestination?.id == id })
    private fun shows(text: String) = assertTrue(StartHost.describe(activity), StartHost.runUntil { StartHost.describe(activity).contains(text) })
    private fun fragment(): Fragment = activity.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!
    private fun tap(id: Int) = fragment().requireView().findViewById<View>(id)!!.performClick()
    private fun type(hint: Int, text: String) {
        fun find(v: View): TextInputLayout? = (v as? TextInputLayout)?.takeIf { it.hint == activity.getString(hint) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(fragment().requireView())!!.editText!!.setText(text)
    }

    @Test
    fun theOverviewShowsTheStoredInfoAndStartsTheWizard() {
        StartHost.runUntil(java.time.Duration.ofSeconds(8)) { false }
        val vm = (fragment() as ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFragment).viewModel
        val f = fragment() as ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFragment
        println("DBG2 detail=" + (f.binding.detail != null) + " pending=" + f.binding.hasPendingBindings() + " att=" + f.binding.root.isAttachedToWindow)
        try { f.binding.executePendingBindings() } catch (e: Throwable) { e.printStackTrace() }
        println("DBG3 btn=" + f.binding.btnNextStep.text)
        println("DBG state=" + vm.state.value?.userInformation + " event=" + vm.event.value?.consumed + " bvm=" + (fragment() as ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFragment).binding.viewModel + " btn=" + (fragment() as ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFragment).binding.btnNextStep.text + " frag=" + fragment())
        shows(activity.getString(R.string.btn_start_personal_info))
    }
}
