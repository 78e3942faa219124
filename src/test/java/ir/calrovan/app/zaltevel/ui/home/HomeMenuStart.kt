package ir.calrovan.app.zaltevel.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base2.AppComponent
import app.data.user.UserEntity
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ZaltevelApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import standin.pointApp
import start.StartHost

/**
 * The app from the start on a phone: splash -> home page; [logIn] stores what a login stores, [openMenu] taps
 * the menu tab, [menuItem] taps a row of the menu.
 */
class HomeMenuStart(seed: (StandInServer) -> Unit = {}) {
    val app = RuntimeEnvironment.getApplication() as ZaltevelApp
    val server: StandInServer = StandInServer().start().also { it.pointApp(app); seed(it) }
    val activity: HomeActivity

    init {
        StartHost.presentPhone(app)
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        reach(R.id.homePageFragment)
    }

    val component get() = app.generatedComponent() as AppComponent
    val fragment: Fragment get() = activity.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!

    fun reach(id: Int) = StartHost.reach(activity, id)

    fun logIn(nationalCode: String = "0012345678") {
        StartHost.storedUserRead(activity)
        val session = server.sessions.open(nationalCode)
        val saved = GlobalScope.async(Dispatchers.IO) {
            component.userLocalDataSource.saveUser(UserEntity(nationalCode, session.csrfToken, "hash=${session.hash}"))
        }
        assertTrue(StartHost.runUntil { saved.isCompleted })
    }

    /** Taps the bottom navigation's item [id] as a user does. */
    fun tapTab(id: Int) { activity.binding.bnvHome.findViewById<View>(id)!!.performClick() }

    fun openMenu() {
        activity.binding.bnvHome.selectedItemId = R.id.menu_menuFragment // the bar is hidden on the home page
        reach(R.id.menuFragment)
    }

    fun menuItem(position: Int, destination: Int) {
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.rv_menu)!!
        assertTrue(StartHost.runUntil { rows.findViewHolderForAdapterPosition(position) != null })
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        reach(destination)
    }

    fun shown(): String = StartHost.describe(activity)

    /** The first view of class [type] under [root] (depth first). */
    fun <T : View> find(root: View, type: Class<T>, where: (T) -> Boolean = { true }): T? =
        if (type.isInstance(root) && where(type.cast(root)!!)) type.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type, where) } }

    fun stop() { StartHost.settle(); server.stop() }
}
