package ir.calrovan.app.zaltevel.ui.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ir.calrovan.app.zaltevel.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the bare screens: no app component needed
class HomeMenuPagesTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        .apply { setTheme(R.style.Theme_MyApp) }

    /** Every text shown by the page built from [layout] through its data binding. */
    private fun textsOf(layout: Int): List<String> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, null, false)
        binding.executePendingBindings()
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(binding.root)
        return texts
    }

    private fun assertShows(layout: Int, vararg strings: Int) {
        val texts = textsOf(layout)
        for (s in strings) {
            val expected = activity.getString(s).substringBefore('<')
            assertTrue("$expected in $texts", texts.any { it.contains(expected) })
        }
    }

    @Test
    fun aboutTermsDisclaimerAndCallCentreShowTheirTexts() {
        assertShows(R.layout.fragment_about_us, R.string.label_about_us_header, R.string.label_about_us_app,
            R.string.label_about_us_app_one, R.string.label_about_us_two, R.string.label_about_us_nine)
        assertTrue(textsOf(R.layout.fragment_about_us).contains(activity.getString(R.string.label_about_us_app_version, "2.1.1.0")))
        assertShows(R.layout.fragment_terms_and_conditions, R.string.label_term)
        assertTrue(textsOf(R.layout.fragment_terms_and_conditions).any { it.contains("these terms") && !it.contains("<b>") })
        assertShows(R.layout.fragment_disclaimer, R.string.label_disclaimer)
        assertShows(R.layout.fragment_call_center, R.string.label_call_center_discription)
    }
}
