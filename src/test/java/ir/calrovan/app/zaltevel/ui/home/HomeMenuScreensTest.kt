package ir.calrovan.app.zaltevel.ui.home

import app.base2.AppComponent
import app.personaldata.PersonalDataEntity
import ir.calrovan.app.zaltevel.ZaltevelApp
import kotlinx.coroutines.runBlocking

import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.DialogManagerFragment
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.menu.MenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeMenuScreensTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and activity.
     * stop() lets pending work settle before it shuts the server down.
     */
    private val app = HomeMenuApp()

    @After
    fun stop() = app.stop()

    @Test
    fun homeButtonsLeadToTheCreditSlidesAndTheUserHomePage() {
        val home = app.open("ui-home/HomePageFragment", R.id.homePageFragment) as HomePageFragment
        // (the destination is read as soon as the click has navigated: the other screens are not this test's)
        home.requireView().findViewById<android.view.View>(R.id.btn_credit)!!.performClick()
        assertEquals(R.id.creditRateSlideFragment, app.nav.currentDestination?.id)
        // Going back returns to the home page, so the second button is tapped on the same home
        // fragment.
        app.nav.popBackStack()
        home.requireView().findViewById<android.view.View>(R.id.btn_register)!!.performClick()
        assertEquals(R.id.userHomePageFragment, app.nav.currentDestination?.id)
    }

    @Test
    fun menuItemsLeadWhereTheHandlerSendsThem() {
        val db = ((app.activity.application as ZaltevelApp).generatedComponent() as AppComponent).getZaltevelDb()
        // The stored personal-data row is what the menu header shows: the second number as the
        // name text, and the first as the phone with a leading zero, so 9123456789 becomes
        // "09123456789".
        runBlocking { db.personalDataDao().insertPersonalData(listOf(PersonalDataEntity("1", null, null, 9123456789, 1234567891, null, null, null, null, null))) }
        val header = app.open("ui-menu/MenuFragment", R.id.menuFragment) as MenuFragment
        assertTrue(app.waitUntil { header.binding.nameText.text == "1234567891" && header.binding.phoneText.text == "09123456789" })
        val expected = listOf(R.id.userChangePasswordFragment, R.id.guideFragment, R.id.fragmentAboutus,
            R.id.termsAndConditionsFragment, R.id.disclaimerFragment, R.id.cylaniaFragment, R.id.commentFragment,
            R.id.fragmentCallCenter)
        // Each pass reopens the menu, because the previous click left it. Row index i must lead to
        // expected[i], so rows 0 to 7 are checked here out of the 9 the list holds.
        for ((item, destination) in expected.withIndex()) {
            val menu = app.open("ui-menu/MenuFragment", R.id.menuFragment) as MenuFragment
            val rows = menu.requireView().findViewById<RecyclerView>(R.id.rv_menu)!!
            assertEquals(9, rows.adapter!!.itemCount)
            rows.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
            assertEquals("item $item", destination, app.nav.currentDestination?.id)
        }
        val menu = app.open("ui-menu/MenuFragment", R.id.menuFragment) as MenuFragment
        // Row 8, the last one, does not navigate: it shows the sign-out dialog, found under the
        // tag signOutDialog among the menu's child fragments.
        menu.requireView().findViewById<RecyclerView>(R.id.rv_menu)!!.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        assertTrue(app.waitUntil { menu.childFragmentManager.findFragmentByTag("signOutDialog") is DialogManagerFragment })
    }
}
