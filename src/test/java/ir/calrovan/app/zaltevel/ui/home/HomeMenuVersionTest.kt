/*
 * Checks the update offer the home page makes after its version check, for a forced answer, an
 * optional answer, and an offline start. Each test builds its own HomeMenuApp through home(). That
 * helper opens the home page by deep link and waits until the network state reports GetVersions as
 * finished. The test then reads the latest shown dialog or the error dialog fragment.
 */
package ir.calrovan.app.zaltevel.ui.home

import android.view.View
import android.widget.TextView
import app.ui.dialog.DialogManagerFragment
import ir.calrovan.app.zaltevel.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeMenuVersionTest {
    /**
     * Nullable, so stop() only acts for a test that built an app.
     */
    private var app: HomeMenuApp? = null

    @After
    fun stop() { app?.stop() }

    private fun home(versions: String, online: Boolean = true): Pair<HomeMenuApp, HomePageFragment> {
        // The app is stored in the field before anything can fail, so the @After method still
        // shuts down its server.
        val app = HomeMenuApp(versions, online).also { this.app = it }
        val home = app.open("ui-home/HomePageFragment", R.id.homePageFragment) as HomePageFragment
        assertTrue(app.versionCheckDone(home))
        return app to home
    }

    @Test
    fun forcedVersionGivesADialogThatCannotBeDismissed() {
        val (app, _) = home("forced")
        val dialog = app.latestDialog!!
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(app.activity.getString(R.string.label_title_new_version_force),
            dialog.findViewById<TextView>(R.id.tv_title_new_version)!!.text.toString())
        // A forced offer hides the don't-show-again button, and the dialog above is not
        // cancelable.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_do_not_show_again)!!.visibility)
        assertEquals("2.2.0.0", dialog.findViewById<TextView>(R.id.tv_version_number)!!.text.toString())
    }

    @Test
    fun optionalVersionSkippedWithDontShowAgainIsNotOfferedNextTime() {
        val (app, home) = home("optional")
        val dialog = app.latestDialog!!
        assertTrue(shadowOf(dialog).isCancelable)
        assertEquals("2.1.2.0", dialog.findViewById<TextView>(R.id.tv_version_number)!!.text.toString())
        dialog.findViewById<View>(R.id.btn_do_not_show_again)!!.performClick()
        assertFalse(dialog.isShowing)
        val stored = home.homeViewModel.setVersionIgnoreToUpdate.repository.localDataSource.pref
            .getString("IgnoredVersionToUpdate", null)
        assertNotNull(stored)
        assertFalse(stored == "172010200") // kept encrypted

        // The state object is kept so that the second check counts as answered once the state is a
        // different object. If the latest dialog is still the same one, no new offer was made.
        val before = home.homeViewModel.networkState.value
        home.homeViewModel.checkVersion()
        assertTrue(app.waitUntil { home.homeViewModel.networkState.value !== before })
        assertSame(dialog, app.latestDialog) // no new offer for the skipped version
    }

    @Test
    fun versionCheckOfflineGivesTheErrorDialogWithItsTwoButtons() {
        val (app, home) = home("optional", online = false)
        val error = home.childFragmentManager.findFragmentByTag("no_internet_connection") as DialogManagerFragment
        assertEquals(app.activity.getString(R.string.btn_retry), error.submitText)
        assertEquals(app.activity.getString(R.string.btn_logout), error.cancelText)
        // as wired: the negative button checks again (now online: the offer comes), the positive one closes the activity
        app.setOnline(true)
        error.negativeCallback!!.invoke(0)
        assertTrue(app.waitUntil { app.latestDialog?.findViewById<View>(R.id.tv_version_number) != null })
        error.positiveCallback!!.invoke(0)
        assertTrue(app.activity.isFinishing)
    }
}
