/*
 * Renders a network state into the details fragment's binding. When the state carries an error, it
 * shows a dialog whose action retries through checkNetworkState(true).
 */
package app.files.navigation

import ir.calrovan.app.zaltevel.ui.files.*
import app.common.ui.viewmodel.BaseViewModel.NetworkViewState

class FilesDetailsStateHandler(
    private val fragment: FilesDetailsFragment
) : (NetworkViewState) -> Unit {

    override fun invoke(data: NetworkViewState) {
        fragment.binding.setFileInfo(data)
        if (data.showError) {
            fragment.showErrorDialog(
                data.errorCode.toString(),
                data.errorMessage, {
                fragment.viewModel.checkNetworkState(true)
            })
        }
    }
}
