/*
 * Runs after the user confirms a delete, asking the fragment's view model to remove the file on an
 * IO coroutine.
 */
package app.files.navigation

import app.ui.binding.CoroutineHelper
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope

class DeleteFileConfirmHandler(
    private val owner: DeleteFileDialogHandler,
    private val item: PersonalFilesView
) : (Int) -> Unit {

    override fun invoke(it: Int) {
        // When fileId is null nothing is launched, and the dialog's Int argument is ignored.
        item.fileId?.toLong()?.let { fileId ->
            val viewModel = owner.fragment.viewModel
            CoroutineHelper.launch(viewModel.viewModelScope, Dispatchers.IO) {
                viewModel.removeFileContinuation(fileId)
            }
        }
    }
}
