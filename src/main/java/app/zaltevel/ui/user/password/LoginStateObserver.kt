/*
 * Watches a list of network states from the login screen and acts only on the entry tagged
 * GetUserData, ignoring the rest. It drives the loading dialog for that entry. When user data
 * arrived, it launches UserDataCoroutine in the fragment's lifecycle scope. On failure it either
 * navigates to the app graph or shows an error dialog.
 */
package app.zaltevel.ui.user.password

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ir.calrovan.app.zaltevel.R
import app.ui.binding.CoroutineHelper
import app.ui.binding.ConnectionErrorHolder.NetworkError
import app.common.ui.viewmodel.BaseViewModel
import app.domain.userdata.UserDataOperation
import app.domain.userdata.UserDataView
import androidx.navigation.fragment.findNavController
import ir.calrovan.app.zaltevel.ui.user.UserLoginFragment
import ir.calrovan.app.zaltevel.ui.user.UserLoginFragmentDirections
import kotlin.coroutines.EmptyCoroutineContext

class LoginStateObserver<T>(val fragment: UserLoginFragment) : Observer<T?> {
    /**
     * Example: states [success, error, loading] give a finished count of 2, so processing runs;
     * three finished states give 3 and the update is ignored.
     */
    override fun onChanged(value: T?) {
        (value as List<*>).let { options ->
            // Only react once exactly two of the observed requests have finished
            if (options.count {
                    (it as BaseViewModel.NetworkViewState).showSuccess ||
                            it.showError
                } == 2) {
                (options as List<BaseViewModel.NetworkViewState>).forEach { state ->
                    if (state.requestTag == UserDataOperation.GetUserData.name) {
                        if (state.showProgress) {
                            fragment.loadingDialog?.show(null)
                        }

                        if (state.showError || state.showSuccess) {
                            fragment.loadingDialog?.hide()
                        }

                        if (state.showSuccess) {
                            // This observer is passed into the coroutine so it can reach the
                            // fragment's view model and nav controller; a success that carries no
                            // data shows the generic user-data error dialog instead.
                            state.data?.let { userData ->
                                CoroutineHelper.launch(fragment.lifecycleScope, EmptyCoroutineContext) {
                                    UserDataCoroutine(
                                        userData as UserDataView,
                                        state,
                                        this@LoginStateObserver,
                                    )
                                }
                            } ?: run {
                                fragment.showErrorDialog(
                                    fragment.getString(R.string.msg_get_user_data_error)
                                )
                            }
                        }

                        if (state.showError) {
                            // The code is compared after toString, so a stored code that prints as
                            // 10 navigates to the app graph instead of showing any dialog.
                            if (state.errorCode.toString() == "10") {
                                val navDirections =
                                    UserLoginFragmentDirections.actionUserLoginFragmentToAppNav()
                                fragment.findNavController().navigate(navDirections)
                            } else {
                                var errorMessage: String =
                                    fragment.getString(R.string.msg_get_user_data_error)
                                // Only a code equal to NoInternetConnection's name swaps in the
                                // connection error text; any other code, or none, keeps the
                                // generic user-data message.
                                when (state.errorCode ?: "") {
                                    NetworkError.NoInternetConnection.name
                                    -> {
                                        errorMessage =
                                            fragment.getString(R.string.msg_connection_error_description)
                                    }
                                }
                                fragment.showErrorDialog(errorMessage)
                            }
                        }
                    }
                }
            }
        }
    }
}
