/*
 * Ignores the count it receives and asks the family fragment's view model to retry.
 */
package app.personalinfo.view

class FamilyCountChangeHandler(
    private val parent: FamilyStateHandler
) : Function1<Int, kotlin.Unit> {
    override fun invoke(count: Int) {
        parent.fragment.viewModel.retry()
    }
}
