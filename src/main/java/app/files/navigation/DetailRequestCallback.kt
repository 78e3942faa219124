/*
 * Both dialog buttons make the detail view model recheck its network state, passing true.
 */
package app.files.navigation

import app.ui.binding.DialogCallback

class DetailRequestCallback(private val detailFragment: FileDetailRequestFragment) : DialogCallback {
    override fun onNegative() {
        detailFragment.viewModel.checkNetworkState(true)
    }

    override fun onPositive() {
        onNegative()
    }
}
