/*
 * Runs on every navigation destination change. It reports the screen title to the analytics
 * tracker and records the destination id in `activity.navigationState`. It then syncs the bottom
 * navigation: the four tab destinations show the bar, check the matching item and call
 * `setSelected`, and every other destination hides the bar. Finally, an integer "destinationId"
 * argument, when present, decides which item is checked.
 */
package app.base2

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.main.MainViews
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import org.matomo.sdk.extra.TrackHelper

class NavigationStateListener(
    private val bottomNavBinding: MainViews,
    private val activity: HomeActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?,
    ) {
        // Report the current screen to analytics
        val analyticsHelper = activity.analyticsHelper
        // `toString()` on a null label, or on a null current destination, yields the text "null",
        // which is then sent as the title.
        val title = activity.navController.currentDestination?.label.toString()
        val tracker = analyticsHelper.tracker
        // Without a tracker, only the analytics step is skipped; navigation state is still
        // updated.
        if (tracker != null) {
            TrackHelper.track().screen("/").title(title).with(tracker)
        }
        // `BottomNavigationListener` uses this id as the pop target, so it must be current before
        // the next tap.
        activity.navigationState.destinationId = destination.id
        // The bar is shown first and is hidden only in the else branch.
        bottomNavBinding.bnvHome.visibility = View.VISIBLE
        when (destination.id) {
            R.id.filesListFragment -> {
                // Item indices map as 0 files list, 1 personal info, 2 submit request, 3 menu,
                // matching the menu ids in `BottomNavigationListener`.
                bottomNavBinding.bnvHome.menu.getItem(0).isChecked = true
                activity.setSelected(destination.id)
            }
            R.id.personalInfoFragment -> {
                bottomNavBinding.bnvHome.menu.getItem(1).isChecked = true
                activity.setSelected(destination.id)
            }
            R.id.submitRequestFragment -> {
                bottomNavBinding.bnvHome.menu.getItem(2).isChecked = true
                activity.setSelected(destination.id)
            }
            R.id.menuFragment -> {
                bottomNavBinding.bnvHome.menu.getItem(3).isChecked = true
                activity.setSelected(destination.id)
            }
            else -> {
                bottomNavBinding.bnvHome.visibility = View.GONE
            }
        }
        // Null arguments give null, and `getInt` returns 0 for a missing key; neither matches any
        // branch. This check runs after the first one, so a matching argument overrides the item
        // checked above.
        when (arguments?.getInt("destinationId")) {
            R.id.personalInfoFragment -> {
                activity.binding.bnvHome.menu.getItem(1).isChecked = true
            }
            R.id.filesListFragment -> {
                activity.binding.bnvHome.menu.getItem(0).isChecked = true
            }
            R.id.submitRequestFragment -> {
                activity.binding.bnvHome.menu.getItem(2).isChecked = true
            }
            R.id.menuFragment -> {
                activity.binding.bnvHome.menu.getItem(3).isChecked = true
            }
        }
    }
}
