/*
 * Runs after user data has loaded. It stores userData.isComplete in the fragment's user-data view
 * model, then maps that flag to a deep-link destination. It navigates there through UiHelper,
 * passing userHomePageFragment. When toDestination returns null, no navigation happens.
 */
package app.zaltevel.ui.user.password

import ir.calrovan.app.zaltevel.R
import app.ui.binding.UiHelper
import app.common.ui.viewmodel.BaseViewModel
import app.domain.userdata.UserDataView
import androidx.navigation.fragment.findNavController

suspend fun UserDataCoroutine(
    userData: UserDataView,
    loginState: BaseViewModel.NetworkViewState,
    observer: LoginStateObserver<*>,
) {
    with(observer.fragment.userDataViewModel) {
        setUserCompleteState(userData.isComplete)
    }

    val navController = observer.fragment.findNavController()
    userData.isComplete.toDestination()?.let {
        UiHelper.navigateToDeepLink(
            navController,
            it,
            R.id.userHomePageFragment,
        )
    }
}
