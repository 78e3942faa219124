/*
 * Takes the submit-request screen to the files list through UiHelper.navigateSafely, ignoring the
 * Int argument.
 */
package app.files.navigation

import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.ui.files.SubmitRequestFragment

class NavigateToFilesListHandler(private val fragment: SubmitRequestFragment) :
    (Int) -> Unit {

    override fun invoke(it: Int) {
        UiHelper.navigateSafely(
            fragment.navController,
            ActionSubmitRequestToFilesList()
        )
    }
}
