/*
 * Finishes the personal-info flow. It marks the user data as having a changed password and added
 * info, leaves the accept-file screen for the app navigation graph, then deep-links inside the
 * files module. A user with validator or desktop requests goes to the files list, and anyone else
 * goes to the submit-request screen.
 */
package app.personalinfo.view

import app.ui.binding.navigateToDeepLink
import app.domain.userdata.UserDataState
import app.util.DeepLink
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragmentDirections

class GoToMainNavigationCoroutine(private val fragment: PersonalInfoAcceptFileListFragment) {
    suspend operator fun invoke() {
        fragment.userDataViewModel.setUserCompleteState(
            UserDataState.PasswordChangeAndUserInfoAdded
        )
        // This navigation runs before the deep link, so the deep link resolves from the app graph.
        fragment.navController.navigate(
            PersonalInfoAcceptFileListFragmentDirections
                .actionPersonalInfoAcceptFileListFragmentToAppNav()
        )

        val literalCounts: Counts? = fragment.binding.personalInfoState?.flagSetting
        // A missing state or flag setting counts as 0, which sends the user to the submit-request
        // screen.
        val createReq: Int = literalCounts?.countOfRequestInValidatorOrUnionDesktop ?: 0

        // For example, a count of 2 opens FilesListFragment, while 0 opens SubmitRequestFragment.
        if (createReq > 0) {
            navigateToDeepLink(
                navController = fragment.navController,
                deepLink = DeepLink("ui-files", "FilesListFragment"),
                isSignIn = fragment.getAppStatus().isSignIn
            )
        } else {
            navigateToDeepLink(
                navController = fragment.navController,
                deepLink = DeepLink("ui-files", "SubmitRequestFragment"),
                isSignIn = fragment.getAppStatus().isSignIn
            )
        }
    }
}
