/*
 * Ignores its Int argument and asks the fragment's view model to retry.
 */
package app.personalinfo.view

internal class LocationRetryHandler(
    private val parent: PersonalInfoLocationAction,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        parent.fragment.viewModel.retry()
    }
}
