/*
 * Handles taps on `HomeActivity`'s bottom navigation. A checkable item opens its screen by deep
 * link, unless that screen is already selected. `activity.navigationState` supplies both the
 * selected id and the destination to pop. A non-checkable item shows an access-denied dialog and
 * returns false. Checkability comes from the user data state, so taps are only gated once
 * `BottomNavStateUpdater` has run.
 */
package app.base2

import android.view.MenuItem
import app.util.DeepLink
import app.ui.binding.asDeniedNavDialog
import app.ui.binding.navigateToDeepLink
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R

class BottomNavigationListener(private val activity: HomeActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return if (item.isCheckable) {
            when (item.itemId) {
                R.id.menu_personalInfoFragment -> {
                    // Skipped when this screen is already selected, so a repeated tap does not
                    // navigate again. The current destinationId is passed as popUpToId, so that
                    // screen leaves the back stack as the new one opens.
                    if (activity.navigationState.selectedId != R.id.personalInfoFragment) activity.navController
                        .navigateToDeepLink(
                            DeepLink.Builder()
                                .setModule("ui-personalInfo")
                                .setFragment("PersonalInfoFragment")
                                .build(),
                            activity.navigationState.destinationId
                        )
                }
                // Same pattern as the personal-info branch. The files list and the submit-request
                // screen are both reached through the "ui-files" module.
                R.id.menu_filesListFragment -> {
                    if (activity.navigationState.selectedId != R.id.filesListFragment) activity.navController
                        .navigateToDeepLink(
                            DeepLink.Builder()
                                .setModule("ui-files")
                                .setFragment("FilesListFragment")
                                .build(),
                            activity.navigationState.destinationId
                        )
                }
                // Passing the current destinationId as the pop target means that switching tabs
                // replaces the current tab screen instead of stacking it.
                R.id.menu_submitRequestFragment -> {
                    if (activity.navigationState.selectedId != R.id.submitRequestFragment) activity.navController
                        .navigateToDeepLink(
                            DeepLink.Builder()
                                .setModule("ui-files")
                                .setFragment("SubmitRequestFragment")
                                .build(),
                            activity.navigationState.destinationId
                        )
                }
                // The menu screen is opened through its own module, "ui-menu".
                R.id.menu_menuFragment -> {
                    if (activity.navigationState.selectedId != R.id.menuFragment) activity.navController
                        .navigateToDeepLink(
                            DeepLink.Builder()
                                .setModule("ui-menu")
                                .setFragment("MenuFragment")
                                .build(),
                            activity.navigationState.destinationId
                        )
                }
            }
            // Returns true even when nothing was navigated, because the screen was already
            // selected or the id matched no branch, so the view still marks the tapped item as
            // selected.
            true
        } else {
            // The dialog is shown under a fixed tag through the activity's fragment manager.
            activity.asDeniedNavDialog(
                activity.getString(R.string.label_access_denied),
                activity.getString(R.string.msg_access_denied_to_bottom_navigation)
            ).apply {
                // The positive action only navigates when the user is on the menu screen. It then
                // opens personal info and pops the menu screen by its selected id; from any other
                // screen it does nothing more.
                positiveCallback = {
                    if (this@BottomNavigationListener.activity.navigationState.selectedId == R.id.menuFragment) {
                        this@BottomNavigationListener.activity.navController.navigateToDeepLink(
                            DeepLink.Builder()
                                .setModule("ui-personalInfo")
                                .setFragment("PersonalInfoFragment")
                                .build(), this@BottomNavigationListener.activity.navigationState.selectedId
                        )
                    }
                }
            }.show(activity.supportFragmentManager, "access_denied_to_bottom_navigation")
            // Returning false keeps the denied item from being shown as selected, so the previous
            // tab stays highlighted.
            false
        }
    }
}
