/*
 * Dialog callback for the validation result in which both buttons retry by rechecking the network
 * state.
 */
package app.files.navigation

import app.ui.binding.DialogCallback

class FilesRefreshCallback(
    private val fragment: FileValidationResultFragment
) : DialogCallback {

    override fun onPositive() = onNegative()

    override fun onNegative() {
        fragment.viewModel.checkNetworkState(true)
    }
}
