/*
 * Opens the about, terms, disclaimer and call-centre pages from menu rows 2, 3, 4 and 7 and checks
 * that each shows its strings. textsOfItem collects the text of every TextView under the opened
 * page, depth first. assertShows requires each expected string to be contained in one of those
 * texts.
 */
package ir.calrovan.app.zaltevel.ui.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.home.HomeMenuApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeMenuPagesTest {
    private val app = HomeMenuApp()

    @After
    fun stop() = app.stop()

    /** Every text the page opened by menu item [item] shows. */
    private fun textsOfItem(item: Int): List<String> {
        val menu = app.open("ui-menu/MenuFragment", R.id.menuFragment)
        menu.requireView().findViewById<RecyclerView>(R.id.rv_menu)!!.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
        // The wait's result is not asserted. If the page never opens, the texts are read from
        // whatever fragment is current, and the containment check below fails.
        app.waitUntil { app.fragment !== menu && app.fragment.view != null }
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.fragment.requireView())
        return texts
    }

    private fun assertShows(item: Int, vararg strings: Int) {
        val texts = textsOfItem(item)
        for (s in strings) {
            // Only the part before the first '<' is compared, since a string holding markup is
            // shown without its tags; a string "Hello <b>x</b>" is matched as "Hello ".
            val expected = app.activity.getString(s).substringBefore('<')
            assertTrue("$expected in $texts", texts.any { it.contains(expected) })
        }
    }

    @Test
    fun aboutTermsDisclaimerAndCallCentreShowTheirTexts() {
        assertShows(2, R.string.label_about_us_header, R.string.label_about_us_app,
            R.string.label_about_us_app_one, R.string.label_about_us_two, R.string.label_about_us_nine)
        assertTrue(textsOfItem(2).contains(app.activity.getString(R.string.label_about_us_app_version, "2.1.1.0")))
        assertShows(3, R.string.label_term)
        assertTrue(textsOfItem(3).any { it.contains("these terms") && !it.contains("<b>") })
        assertShows(4, R.string.label_disclaimer)
        assertShows(7, R.string.label_call_center_discription)
    }
}
