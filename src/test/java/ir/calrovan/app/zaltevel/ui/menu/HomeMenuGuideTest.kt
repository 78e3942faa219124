/*
 * Checks the guide list's expand-and-collapse behaviour without the app component. A plain
 * AppCompatActivity with the app theme hosts a RecyclerView bound to GuideAdapter, filled with one
 * GuideView for each GuideFragment.STEPS entry. Rows are read after idling the main looper and
 * forcing a layout. The test clicks headers to check that opening one step closes the other, that
 * a second click closes a step, and that reopening a step does not add its bullets again.
 */
package ir.calrovan.app.zaltevel.ui.menu

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inputs.BindingViewHolder
import app.menu.list.GuideAdapter
import app.menu.list.GuideView
import app.ui.binding2.DetailCardBinding
import ir.calrovan.app.zaltevel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the bare screens: no app component needed
class HomeMenuGuideTest {

    @Test
    fun headerTogglesItsStepAndBulletsAreNotDoubled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.Theme_MyApp)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = GuideAdapter(list)
        list.adapter = adapter
        // Each step's title string and bullet-array resources are resolved. Its shown number is i
        // + 1, so step 0 shows "1".
        val steps = GuideFragment.STEPS.mapIndexed { i, (text, bullets) ->
            GuideView(i, activity.getString(text), "${i + 1}", activity.resources.getStringArray(bullets), true)
        }
        adapter.submitList(steps)

        // Idles the main looper so a submitted list or a click-triggered rebind is applied. It
        // then measures and lays out the list at 1080 by 5000 pixels so the row at the given
        // position has a view holder.
        fun row(position: Int): DetailCardBinding {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 5000)
            @Suppress("UNCHECKED_CAST")
            return (list.findViewHolderForAdapterPosition(position) as BindingViewHolder<DetailCardBinding>).binding
        }

        assertEquals(View.GONE, row(0).lyDetails.visibility)
        assertEquals("1", row(0).titleText.text.toString())
        row(0).clHeader.performClick()
        assertEquals(View.VISIBLE, row(0).lyDetails.visibility)
        // An open step holds one detail view per bullet of its array.
        assertEquals(steps[0].description.size, row(0).lyDetails.childCount)
        row(1).clHeader.performClick() // opens step 2; every row is bound again
        assertEquals(View.GONE, row(0).lyDetails.visibility)
        assertEquals(View.VISIBLE, row(1).lyDetails.visibility)
        row(1).clHeader.performClick() // the same header closes its step
        assertEquals(View.GONE, row(1).lyDetails.visibility)
        row(0).clHeader.performClick()
        assertEquals(View.VISIBLE, row(0).lyDetails.visibility)
        // Reopening step 1 after other rebinds must give the same count, which shows that binding
        // again does not append the bullets a second time.
        assertEquals(steps[0].description.size, row(0).lyDetails.childCount)
    }
}
