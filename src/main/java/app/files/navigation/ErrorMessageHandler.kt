/*
 * Opens a non-null string as a URL in the hosting activity, and does nothing for null.
 */
package app.files.navigation

import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.ui.files.FilesListFragment

class ErrorMessageHandler(val fragment: FilesListFragment) :
    (String?) -> Unit {

    override fun invoke(it: String?) {
        it?.let {
            UiHelper.openUrl(fragment.requireActivity(), it)
        }
    }
}
