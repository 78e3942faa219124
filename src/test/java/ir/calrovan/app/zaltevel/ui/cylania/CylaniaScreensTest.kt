/*
 * Tests the agencies list through HomeMenuStart. Each test opens the list, waits for the rows to
 * equal an expected list, and then exercises one of these: the loading and error states, the
 * province sheet, the search box or the dial link. Rows are read from the RecyclerView's attached
 * children. shownTags records every fragment tag attached, so a short-lived loading fragment is
 * still seen after it has gone.
 */
package ir.calrovan.app.zaltevel.ui.cylania

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.hilt.fragment.sheet.CustomBottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.home.HomeMenuStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.Fail
import start.StartHost

/** The agencies from the start: home page -> login -> menu tab -> agencies (the stand-in holds three, seeded by CylaniaRoutes). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // a tall phone: every agency row on screen
class CylaniaScreensTest {
    private val start = HomeMenuStart()
    /**
     * Tags of every fragment attached under the activity, filled by the callback that openAgencies
     * registers.
     */
    private val shownTags = mutableListOf<String?>()

    @After
    fun stop() = start.stop()

    private fun openAgencies(): CylaniaFragment {
        // Registered before login so that a fragment shown and removed during the first load is
        // still caught; true extends the callback to child fragment managers.
        start.activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) { shownTags += f.tag }
        }, true)
        start.logIn()
        start.openMenu()
        start.menuItem(5, R.id.cylaniaFragment)
        return start.fragment as CylaniaFragment
    }

    /** The team names the list shows, top to bottom. */
    private fun rows(screen: CylaniaFragment): List<String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_cylania_info)!!
        // Only attached children are counted, so rows off screen or not yet laid out are absent.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_cylania_team_name)!!.text.toString() }
    }

    private fun shows(screen: CylaniaFragment, vararg names: String) {
        // Waits until the list equals names exactly and in order; passing no names waits for an
        // empty list.
        val shown = StartHost.runUntil { rows(screen) == names.toList() }
        assertTrue("${rows(screen)} " + start.shown(), shown)
    }

    @Test
    fun theListFillsFromTheServerWithItsLoadingAndErrorStates() {
        val screen = openAgencies()
        shows(screen, "نمایندگی مرکزی", "نمایندگی شیراز", "نمایندگی اصفهان")
        assertTrue(shownTags.contains("loading"))
        // The loading fragment must be gone once the rows are in.
        assertTrue(StartHost.runUntil { screen.childFragmentManager.findFragmentByTag("loading") == null })

        // From here the agencies route answers with a 500 failure carrying a message, and the
        // screen is reopened through the menu so that it loads again.
        start.server.route("GET", "/app/userProfile/getSocialAssistanceMobile") { throw Fail(500, 500, "agencies unavailable") }
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.reach(R.id.menuFragment)
        start.menuItem(5, R.id.cylaniaFragment)
        assertTrue(start.shown(), StartHost.runUntil { start.shown().contains("agencies unavailable") })
    }

    private fun pickProvince(screen: CylaniaFragment, label: String) {
        // The province field opens a bottom sheet tagged state; a non-null view means the sheet
        // has been created before its list is searched.
        screen.requireView().findViewById<View>(R.id.et_club_code)!!.performClick()
        assertTrue(StartHost.runUntil { screen.childFragmentManager.findFragmentByTag("state")?.view != null })
        val sheet = screen.childFragmentManager.findFragmentByTag("state") as CustomBottomSheetDialogFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        start.find(list, MaterialRadioButton::class.java) { it.text.toString() == label }!!.performClick()
        // The sheet's retryButton applies the radio button just picked.
        sheet.binding.retryButton.performClick()
    }

    @Test
    fun theProvinceSheetFiltersAndAllProvincesClears() {
        val screen = openAgencies()
        shows(screen, "نمایندگی مرکزی", "نمایندگی شیراز", "نمایندگی اصفهان")
        pickProvince(screen, "فارس")
        shows(screen, "نمایندگی شیراز")
        assertEquals("فارس", screen.requireView().findViewById<TextView>(R.id.et_club_code)!!.text.toString())
        // The label from R.string.label_choose_all_city clears the province filter.
        pickProvince(screen, start.activity.getString(R.string.label_choose_all_city))
        shows(screen, "نمایندگی مرکزی", "نمایندگی شیراز", "نمایندگی اصفهان")
    }

    @Test
    fun aWordWithPersianDigitsFindsEachAgencyOnce() {
        val screen = openAgencies()
        shows(screen, "نمایندگی مرکزی", "نمایندگی شیراز", "نمایندگی اصفهان")
        screen.requireView().findViewById<View>(R.id.iv_search_cylania)!!.performClick()
        screen.binding.toolbar.searchInput.setText("۲۱") // both numbers of the central agency hold "21"
        shows(screen, "نمایندگی مرکزی")
        screen.binding.toolbar.searchInput.setText("۶۶")
        shows(screen, "نمایندگی مرکزی", "نمایندگی اصفهان")
        pickProvince(screen, "فارس") // the word stays: Shiraz's number holds no "66"
        shows(screen)
        screen.binding.toolbar.searchInput.setText("") // clearing the word clears its filter; the province stays
        shows(screen, "نمایندگی شیراز")
    }

    @Test
    fun tappingANumberOpensTheDialler() {
        val screen = openAgencies()
        shows(screen, "نمایندگی مرکزی", "نمایندگی شیراز", "نمایندگی اصفهان")
        // The number text must match exactly; start.find returning null fails the test through !!.
        start.find(screen.requireView(), TextView::class.java) { it.text.toString() == "07132223344" }!!.performClick()
        // nextStartedActivity takes the next intent off Robolectric's queue of activities this one
        // started.
        val dial = shadowOf(start.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:07132223344", dial.dataString)
    }
}
