/*
 * Turns each NetworkViewState passed to it into UI reactions on the files list fragment, matching
 * the state's requestTag string against RequestType names. Personal-file states are bound to the
 * layout, and delete and token requests toggle the loading dialog. A delete gets a success or
 * message dialog. Errors from every other tag go to the fragment's error dialog, whose positive
 * button runs a FilesListRefreshAction.
 */
package app.files.navigation

import app.common.ui.viewmodel.BaseViewModel.NetworkViewState
import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.files.FilesListFragment
import unnamed.FilesListRefreshAction

class ActionResultHandler(@JvmField val fragment: FilesListFragment) :
    (NetworkViewState) -> Unit {

    /**
     * The checks are separate ifs followed by a when, so one state can trigger several of them.
     * For example, a GetRequestToken error first hides the loading dialog and then reaches the
     * else branch's error dialog.
     */
    override fun invoke(state: NetworkViewState) {
        if (state.requestTag == RequestType.GetPersonalFile.name) {
            fragment.binding.setFileInfo(state)
        }
        // Delete and token requests drive the loading dialog. It shows while running and
        // hides on error or success.
        if (state.requestTag == RequestType.SetRejectFilesRequestByUser.name || state.requestTag == RequestType.GetRequestToken.name) {
            if (state.showProgress) fragment.loadingDialog?.show(null)
            if (state.showError || state.showSuccess) fragment.loadingDialog?.hide()
        }
        when (state.requestTag) {
            RequestType.SetRejectFilesRequestByUser.name -> {
                if (state.showSuccess) {
                    UiHelper.createSuccessDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.label_dialog_file_remove_title),
                        fragment.getString(R.string.msg_dialog_file_remove_success)
                    )
                        .also { it.positiveCallback = FilesListRefreshAction(0, this) }
                        .show(fragment.childFragmentManager, "SetRejectRequestByUser")
                }
                if (state.showError) {
                    // error code 10 gets no dialog here
                    if (state.errorCode.toString() != "10") {
                        // A null errorCode becomes the string "null", so it is not filtered out
                        // and still gets this dialog with the server's message.
                        UiHelper.createSubmitDialog(
                            fragment.requireContext(),
                            fragment.getString(R.string.label_dialog_file_remove_title),
                            state.errorMessage.toString()
                        )
                            .show(fragment.childFragmentManager, "SetRejectFilesRequestByUser")
                    }
                }
            }
            else -> {
                // Every tag except SetRejectFilesRequestByUser ends here, including
                // GetPersonalFile and GetRequestToken, but only error states open a dialog.
                if (state.showError)
                    fragment.showErrorDialog(
                        state.errorCode.toString(),
                        state.errorMessage,
                        positiveCallback = FilesListRefreshAction(1, this)
                    )
            }
        }
    }
}
