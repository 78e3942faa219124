/*
 * Binds every network state to the detail layout. When a state carries an error, shows an error
 * dialog whose callback rechecks the network state.
 */
package app.files.navigation

import app.common.ui.viewmodel.BaseViewModel

internal class ReloadResultHandler(val detailFragment: FileDetailRequestFragment) :
    (BaseViewModel.NetworkViewState) -> Unit {
    override fun invoke(result: BaseViewModel.NetworkViewState) {
        detailFragment.binding.setFileInfoItem(result)
        if (result.showError)
            detailFragment.showErrorDialog(
                result.errorCode.toString(),
                result.errorMessage,
                ViewModelRefreshHandler(this)
            )
    }
}
