/*
 * Serves as an (Int) -> Unit retry callback that ignores its argument and asks the held fragment's
 * view model to retry.
 */
package app.personalinfo.view

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobEducationFragment

internal class JobEducationRetryHandler(
    private val fragmentHolder: JobEducationStateHandler
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val fragment: PersonalInfoJobEducationFragment = fragmentHolder.fragment

        fragment.viewModel.retry()

    }
}
