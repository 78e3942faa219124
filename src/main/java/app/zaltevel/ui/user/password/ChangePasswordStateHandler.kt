/*
 * Turns each network state from the password-change request into UI on the given fragment: a
 * loading dialog, a success dialog, an error dialog or inline field errors. The four flags are
 * checked one after another rather than as alternatives, so one state can trigger several
 * branches. Both dialogs' confirm callbacks read the fragment's dataSource to choose the next
 * screen. A user who logged in with a temporary password moves on to the next onboarding step,
 * while other users go back or go home.
 */
package app.zaltevel.ui.user.password

import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import auth.form.ChangePasswordValidationError
import app.common.ui.viewmodel.BaseViewModel
import app.domain.userdata.UserDataState
import app.ui.binding.CoroutineHelper
import app.ui.binding.UiHelper
import app.util.DeepLink
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.user.UserChangePasswordFragment
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Implements Function1, so an instance can be passed wherever a (NetworkViewState) -> Unit
 * observer is expected.
 */
class ChangePasswordStateHandler constructor(private val fragment: UserChangePasswordFragment) :
    Function1<BaseViewModel.NetworkViewState, Unit> {

    override fun invoke(networkViewState: BaseViewModel.NetworkViewState) {

        if (networkViewState.showProgress) {
            // Show progress to the user.
            fragment.loadingDialog?.show(null)
        }

        if (networkViewState.showSuccess) {
            // Show success message and navigate.

            // Analytics
            fragment.analyticsHelper.logEvent(AnalyticsTracker.AnalyticsEvent.ChangePassword)

            // UI
            fragment.loadingDialog?.hide()
            UiHelper.createSuccessDialog(
                context = fragment.requireContext(),
                title = fragment.getString(R.string.label_change_password_menu),
                message = fragment.getString(R.string.msg_change_password_success)
            ).apply {

                // Runs when the user confirms the success dialog. The target depends on the state
                // that opened this screen.
                this.positiveCallback = {
                    when (fragment.dataSource) {
                        // On the temporary-password path, the stored completion state is advanced
                        // first. The user is then sent to that new state's destination, the
                        // personal-info screen, with popUpToId set to this screen.
                        UserDataState.NoPasswordChangeAndNoUserInfoAdded -> { // موقت
                            // The work runs in the fragment's lifecycleScope, so it is tied to the
                            // fragment's lifecycle.
                            CoroutineHelper.launch(fragment.lifecycleScope, EmptyCoroutineContext) {
                                fragment.userDataViewModel.setUserCompleteState(UserDataState.PasswordChangeButNoUserInfoAdded)
                                UserDataState.PasswordChangeButNoUserInfoAdded.toDestination()?.let {
                                    UiHelper.navigateToDeepLink(
                                        navController = fragment.navController,
                                        deepLink = it,
                                        popUpToId = R.id.userChangePasswordFragment
                                    )
                                }
                            }
                        }

                        // With no source state, confirming does not navigate.
                        null -> {

                        }

                        else -> {
                            // Every other source state just goes back one step.
                            fragment.navController.navigateUp()
                        }
                    }
                }

                // The dialog cannot be cancelled by Back or by tapping outside, so the user leaves
                // it through the confirm button and its navigation.
                this.isCancelable = false
            }.show(fragment.childFragmentManager, "changePasswordSuccessDialog")
        }

        if (networkViewState.showError) {
            // Show data as error.
            fragment.loadingDialog?.hide()
            fragment.showErrorDialog(
                errorCode = networkViewState.errorCode.toString(),
                errorMessage = networkViewState.errorMessage,
                positiveCallback = {
                    when (fragment.dataSource) {
                        // A failure on the temporary-password path routes to the change-password
                        // fragment under the ui-home module, popping up to this screen's id.
                        UserDataState.NoPasswordChangeAndNoUserInfoAdded -> {
                            UiHelper.navigateToDeepLink(
                                fragment.navController,
                                DeepLink.Builder()
                                    .setModule("ui-home")
                                    .setFragment("UserChangePasswordFragment")
                                    .build(),
                                R.id.userChangePasswordFragment
                            )
                        }

                        null -> {

                        }

                        else -> {
                            // Other source states go to the home page, popping up to the menu
                            // destination.
                            UiHelper.navigateToDeepLink(
                                fragment.navController,
                                DeepLink.Builder()
                                    .setModule("ui-home")
                                    .setFragment("UserHomePageFragment")
                                    .build(),
                                R.id.menuFragment
                            )
                        }
                    }
                }
            )
        }

        if (networkViewState.showValidationError) {
            // Show validation error.
            fragment.loadingDialog?.hide()

            // Requires the validation error to be a ChangePasswordValidationError. Its per-field
            // results are copied into the view type that the binding displays.
            fragment.binding.setViewModel(
                (networkViewState.validationError as ChangePasswordValidationError).let {
                    ChangePasswordValidationErrorView(
                        currentPassword = it.currentPassword,
                        newPassword = it.newPassword,
                        renewPassword = it.renewPassword
                    )
                }
            )
        }
    }
}
