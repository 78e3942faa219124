/*
 * Handles a click on a file entry by opening a confirm dialog. The dialog's positive callback is
 * an AcceptFileRemoveConfirm that holds this handler and the clicked entry. The dialog is passed
 * to AppHelpers.attachToActivity under the tag "DeleteClub".
 */
package app.personalinfo.view

import app.ui.binding.UiHelper
import app.util.bind.AppHelpers
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragment

class AcceptFileItemClickHandler(val fragment: PersonalInfoAcceptFileListFragment) : (FileView) -> Unit {
    override fun invoke(selectedItem: FileView) {
        AppHelpers.attachToActivity(fragment,"childFragmentManager", UiHelper.createConfirmDialog(fragment.requireContext(), fragment.getString(R.string.label_dialog_accept_file_info_remove_title), fragment.getString(R.string.msg_dialog_accept_file_info_remove_message)).apply {
            positiveCallback = AcceptFileRemoveConfirm(this@AcceptFileItemClickHandler, selectedItem)
        }, "DeleteClub")
    }
}
