package ir.calrovan.app.zaltevel.ui.home

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.HomeMenuRoutes
import standin.StandInServer
import standin.pointApp

/** The app started on a stand-in server holding [versions] (forced, optional or none), as the home/menu tests drive it. */
class HomeMenuApp(versions: String = "none", online: Boolean = true) {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private val network = connectivity.activeNetworkInfo
    val server: StandInServer = StandInServer().start().also {
        (it.routes["HomeMenuRoutes"] as HomeMenuRoutes).offer(versions)
        it.pointApp(context)
        setOnline(online)
    }
    val activity: HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    val nav: NavController get() = activity.navController
    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Offline: no active network (the repositories then answer "no connection" without a request). */
    fun setOnline(online: Boolean) = shadowOf(connectivity).setActiveNetworkInfo(if (online) network else null)

    /** Opens [destination] by its deep link zaltevel://[link] past the splash (the splash counts as shown), unless the splash has gone on to it, and waits for it. */
    fun open(link: String, destination: Int): Fragment {
        activity.globalState.isLoaded = true
        // the start's stored user (none) has been observed: it no longer sends a later screen home
        check(waitUntil { androidx.lifecycle.ViewModelProvider(activity)[ir.calrovan.app.zaltevel.HomeActivityViewModel::class.java].navigated })
        // the splash may have gone on to the home page already: a second one would run its own version check
        // beside the first one's, and the two clear and refill the same versions table
        if (nav.currentDestination?.id != destination) nav.navigate(android.net.Uri.parse("zaltevel://$link"))
        check(waitUntil { nav.currentDestination?.id == destination && fragment.view != null })
        return fragment
    }

    /** The home page's version check has answered (its state after the loading one). */
    fun versionCheckDone(home: HomePageFragment) = waitUntil { home.homeViewModel.networkState.value?.content?.let { it.requestTag == "GetVersions" && !it.showProgress } == true }

    val latestDialog: Dialog? get() = ShadowDialog.getLatestDialog()

    /** Runs the main looper (and lets the IO threads work) until [done] holds, for up to 20 s. */
    fun waitUntil(done: () -> Boolean): Boolean = start.StartHost.await { done().takeIf { it } } != null

    fun stop() { start.StartHost.settle(); server.stop() }
}
