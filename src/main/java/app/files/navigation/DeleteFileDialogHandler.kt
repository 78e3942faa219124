/*
 * Opens the delete confirmation dialog for one list item. Its positive button gets a
 * DeleteFileConfirmHandler that holds both this handler and the clicked item.
 */
package app.files.navigation

import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.files.FilesListFragment
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView

class DeleteFileDialogHandler(val fragment: FilesListFragment) :
    (PersonalFilesView) -> Unit {

    override fun invoke(item: PersonalFilesView) {
        UiHelper.createConfirmDialog(
            fragment.requireContext(),
            fragment.getString(R.string.label_dialog_file_remove_title),
            fragment.getString(R.string.msg_dialog_file_remove_message)
        )
            .also { it.positiveCallback = DeleteFileConfirmHandler(this, item) }
            .show(fragment.childFragmentManager, "DeleteFile")
    }
}
