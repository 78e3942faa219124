/*
 * Shows a submit dialog with the error message of the network state captured at construction; the
 * Int passed to invoke is ignored, so every call shows the same message.
 */
package app.files.navigation

import app.common.ui.viewmodel.BaseViewModel
import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.files.SubmitRequestFragment

internal class SubmitErrorHandler(
    private val fragment: SubmitRequestFragment,
    private val result: BaseViewModel.NetworkViewState
) :
    (Int) -> Unit {
    override fun invoke(it: Int) {
        val context = fragment.requireContext()
        val title = fragment.getString(R.string.label_request_validation)
        val message = result.errorMessage.toString()
        UiHelper.createSubmitDialog(context, title, message)
            .show(fragment.childFragmentManager, "SetSubmitRequestValidationError")
    }
}
