/*
 * Observes the current user in `HomeActivity`. A null user sends the app to the home page. A
 * non-null user seen while `viewModel.navigated` is false triggers a remote logout on the IO
 * dispatcher, with loading and result reported under one task id. `navigated` is set after every
 * emission, so later non-null values skip the logout unless something resets it.
 */
package app.base2

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.util.DeepLink
import app.ui.binding.navigateToDeepLink
import app.home.update.UpdateRequestType
import app.zaltevel.ui.user.password.UserView
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.HomeActivityViewModel
import ir.calrovan.app.zaltevel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeNavigationObserver<T : UserView?>(
    private val viewModel: HomeActivityViewModel,
    private val activity: HomeActivity
) : Observer<T> {
    override fun onChanged(response: T) {
        // With no user, go to the home page unless already on splash, home or the user home page, so repeated null
        // emissions don't navigate again.
        if (response == null) {
            // A null current destination passes all three checks, so navigation still happens.
            if (activity.navController.currentDestination?.id != R.id.splashFragment
                && activity.navController.currentDestination?.id != R.id.homePageFragment
                && activity.navController.currentDestination?.id != R.id.userHomePageFragment
            ) {
                activity.navController.navigateToDeepLink(
                    DeepLink.Builder().setModule("ui-home").setFragment("HomePageFragment")
                        .build(), R.id.homePageFragment
                )
            }
        } else if (!viewModel.navigated) {
            // `logoutRemote.execute()` is called directly, so the work runs on `Dispatchers.IO`
            // rather than the main thread.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The same task id is passed to `networkLoading` and `observeNetworkState`, so the
                // loading state and its result are matched up.
                val taskId = UpdateRequestType.GetLogoutRemote.name
                viewModel.networkLoading(taskId)
                val response = viewModel.logoutRemote.execute()

                viewModel.observeNetworkState(
                    response,
                    taskId
                )
            }
        }
        // Also set after a null user, so a later non-null user does not start the logout.
        viewModel.navigated = true
    }

}
