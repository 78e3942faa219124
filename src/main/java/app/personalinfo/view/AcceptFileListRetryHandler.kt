/*
 * Callback that ignores its Int argument and navigates the fragment one step up.
 */
package app.personalinfo.view

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragment

class AcceptFileListRetryHandler(
    private val fragment: PersonalInfoAcceptFileListFragment
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        fragment.navController.navigateUp()
    }

}
