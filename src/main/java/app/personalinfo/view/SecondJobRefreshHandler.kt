/*
 * Callback that ignores its Int argument and refreshes the parent fragment's view model.
 */
package app.personalinfo.view

class SecondJobRefreshHandler(
    private val parent: SecondJobStateHandler
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        parent.fragment.viewModel.refresh()
    }

}
