/*
 * Reacts to each network state of the remote request by showing or hiding the loading dialog and,
 * on error, showing the error code and message.
 */
package app.cylania

import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.ui.cylania.CylaniaFragment

class CylaniaStateHandler(private val fragment: CylaniaFragment) : (BaseViewModel.NetworkViewState) -> Unit {
    override fun invoke(state: BaseViewModel.NetworkViewState) {
        if (state.showSuccess) {
            // On success the filter is reset to empty strings before the dialog is hidden.
            fragment.viewModel.searchQuery.value = CylaniaInfoFilter("", "")
            fragment.loadingDialog?.hide()
        }

        // This is checked apart from showSuccess, so a state carrying both flags ends with the
        // dialog shown.
        if (state.showProgress) {
            fragment.loadingDialog?.show(null)
        }

        if (state.showError) {
            fragment.loadingDialog?.hide()
            fragment.showErrorDialog(state.errorCode.toString(), state.errorMessage)
        }
    }
}
