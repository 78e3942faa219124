/*
 * Applies a newly loaded file list to the fragment. It sets the binding's enabled flag, shows a
 * one-time hint dialog, and hands the list to the adapter.
 */
package app.files.navigation

import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.files.FilesListFragment
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView

class FilesLoadHandler(val fragment: FilesListFragment) :
    (List<PersonalFilesView>) -> Unit {

    override fun invoke(list: List<PersonalFilesView>) {
        // Passes true only for an empty list.
        fragment.binding.setEnabled(list.isEmpty())
        // An empty list leaves the adapter untouched, so the items already shown stay on screen.
        if (list.isNotEmpty()) {
            // the hint dialog is shown once, then the flag is cleared
            if (fragment.sharedPreferences.getBoolean("showFileListMessage", true)) {
                // The flag is saved before the dialog is shown, so the hint does not come back
                // even if the dialog is dismissed at once.
                fragment.sharedPreferences.edit().putBoolean("showFileListMessage", false).apply()
                UiHelper.createInfoDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.label_file_list_message_title),
                    fragment.getString(R.string.label_file_list_message)
                ).show(fragment.childFragmentManager, "file list message")
            }
            fragment.filesListAdapter.submitList(list)
            // This forces every row to rebind, whatever the diff result.
            fragment.filesListAdapter.notifyDataSetChanged()
        }
    }
}
