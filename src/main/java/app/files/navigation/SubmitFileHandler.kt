/*
 * Starts the submission by calling checkNetworkState(true) on the fragment's view model, ignoring
 * the Int argument.
 */
package app.files.navigation

import ir.calrovan.app.zaltevel.ui.files.SubmitRequestFragment

class SubmitFileHandler(val fragment: SubmitRequestFragment) :
    (Int) -> Unit {

    override fun invoke(it: Int) {
        fragment.submitRequestViewModel.checkNetworkState(true)
    }
}
