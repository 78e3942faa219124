/*
 * Carries out a confirmed file removal. It edits the file list that matches the fragment's
 * fileType argument, inside the result of calling copy() on the bound state. It then sends that
 * state to the view model. The fragment is reached through the click handler this object was built
 * with, and the dialog's Int argument is never read.
 */
package app.personalinfo.view

import app.ui.binding.UiHelper
import app.util.bind.AppHelpers
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView

class AcceptFileRemoveConfirm(val fragment: AcceptFileItemClickHandler, val item: FileView) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        fragment.fragment.apply {
            var currentState = binding.state
            // With no bound state there is nothing to edit, so only a general error dialog is
            // shown and no update is sent.
            if (currentState != null) {
                val newState = currentState.copy()
                val userInfo = newState.userInformation
                // A file type outside these four edits no list, but the update below still runs.
                when (params.fileType) {
                    PersonalInfoFileTypeView.IncomeDocs -> {
                        // An item with no file contents flags every entry with the same id as
                        // removed, and the entries stay in the list. An item with contents (added
                        // here, not yet sent) is taken out of the list. A null list stays null in
                        // both cases.
                        if (item.fileContentList.isNullOrEmpty())
                            userInfo?.incomeDocs?.filter { it.id == item.id }?.forEach { it.removeFlag = true }
                        else
                            userInfo?.incomeDocs = userInfo?.incomeDocs?.minus(item)
                    }
                    // This follows the same rule as IncomeDocs, applied to jobDocs. minus drops
                    // only the first entry equal to the item, so which entry goes depends on
                    // FileView equality.
                    PersonalInfoFileTypeView.JobDocs -> {
                        if (item.fileContentList.isNullOrEmpty())
                            userInfo?.jobDocs?.filter { it.id == item.id }?.forEach { it.removeFlag = true }
                        else
                            userInfo?.jobDocs = userInfo?.jobDocs?.minus(item)
                    }
                    PersonalInfoFileTypeView.SecondJobDocs -> {
                        if (item.fileContentList.isNullOrEmpty())
                            userInfo?.secondJobDocs?.filter { it.id == item.id }?.forEach { it.removeFlag = true }
                        else
                            userInfo?.secondJobDocs = userInfo?.secondJobDocs?.minus(item)
                    }

                    PersonalInfoFileTypeView.NoResalatDoc -> {
                        if (item.fileContentList.isNullOrEmpty())
                            userInfo?.noResalatDoc?.filter { it.id == item.id }?.forEach { it.removeFlag = true }
                        else
                            userInfo?.noResalatDoc = userInfo?.noResalatDoc?.minus(item)
                    }
                }
                // This runs after every branch, so even a file type that changed nothing still
                // produces an update request.
                viewModel.updatePersonalInfo(newState, ValidationSection.WithoutCheck)
            } else {
                AppHelpers.attachToActivity(this,"childFragmentManager", UiHelper.createSubmitDialog(requireContext(), getString(R.string.msg_general_error_title), getString(R.string.msg_general_error)), "general_error")
            }
        }
    }
}
