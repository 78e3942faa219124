package ir.calrovan.app.zaltevel.ui.home

import app.base2.AppComponent
import app.ui.dialog.DialogManagerFragment
import app.user.data.UserDataStatus
import com.google.android.material.button.MaterialButton
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.domain.domain.userData.SetUserCompleteState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartHost

/** The bottom navigation from the start: which tabs the user-data state allows, the access-denied dialog, screen views. */
@RunWith(RobolectricTestRunner::class)
class HomeMenuTabsTest {
    private val start = HomeMenuStart()

    @After
    fun stop() = start.stop()

    private fun checkable() = (0 until 4).map { start.activity.binding.bnvHome.menu.getItem(it).isCheckable }

    @Test
    fun aTabTheStateDoesNotAllowShowsTheAccessDeniedDialog() {
        start.logIn() // nothing stored about the user's progress: temporary password, no personal info
        start.openMenu()
        assertTrue(StartHost.runUntil { checkable() == listOf(false, false, false, true) })
        start.tapTab(R.id.menu_filesListFragment)
        val denied = StartHost.runUntil { start.activity.supportFragmentManager.findFragmentByTag("access_denied_to_bottom_navigation")?.view != null }
        assertTrue(start.shown(), denied)
        val dialog = start.activity.supportFragmentManager.findFragmentByTag("access_denied_to_bottom_navigation") as DialogManagerFragment
        assertEquals(start.activity.getString(R.string.label_access_denied), dialog.title)
        assertEquals(start.activity.getString(R.string.msg_access_denied_to_bottom_navigation), dialog.message)
        assertEquals(R.id.menuFragment, start.activity.navController.currentDestination?.id)
        assertTrue(start.activity.binding.bnvHome.menu.getItem(3).isChecked)
        // its one button: from the menu tab it opens the personal information
        start.find(dialog.requireView(), MaterialButton::class.java)!!.performClick()
        start.reach(R.id.personalInfoFragment)
    }

    @Test
    fun eachUserDataStateAllowsItsTabs() {
        start.logIn()
        start.openMenu()
        val expected = mapOf(
            UserDataStatus.NoPasswordChangeAndNoUserInfoAdded to listOf(false, false, false, true),
            UserDataStatus.PasswordChangeButNoUserInfoAdded to listOf(false, true, false, true),
            UserDataStatus.PasswordChangeAndUserInfoAdded to listOf(true, true, true, true),
            UserDataStatus.Default to listOf(true, true, true, true))
        val set = SetUserCompleteState(AppComponent.getUserDataRepository(start.component))
        for ((status, tabs) in expected) {
            runBlocking { set(status) }
            start.activity.setSelected(R.id.menuFragment) // what reaching a tab does: the state is read again
            assertTrue("$status", StartHost.runUntil { checkable() == tabs })
        }
        start.tapTab(R.id.menu_submitRequestFragment) // allowed now: it opens
        start.reach(R.id.submitRequestFragment)
    }

    @Test
    fun eachDestinationIsReportedAsAScreenView() {
        val tracker = start.activity.analyticsHelper.tracker!!
        start.logIn()
        start.openMenu()
        start.menuItem(5, R.id.cylaniaFragment)
        val screens = tracker.tracked.filter { it.startsWith("screen:") }
        assertEquals(listOf("Splash", "HomePageFragment", "MenuFragment", "CylaniaFragment").map { "screen://$it" }, screens) // path "/", then the title
    }
}
