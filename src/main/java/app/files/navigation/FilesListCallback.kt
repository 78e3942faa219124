/*
 * Both dialog buttons retry loading the files list through the list fragment's view model.
 */
package app.files.navigation

import app.ui.binding.DialogCallback
import ir.calrovan.app.zaltevel.ui.files.FilesListFragment

class FilesListCallback(private val fragment: FilesListFragment) : DialogCallback {
    override fun onNegative() {
        fragment.viewModel.getFileList()
    }

    override fun onPositive() {
        onNegative()
    }
}
