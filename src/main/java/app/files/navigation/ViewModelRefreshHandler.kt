/*
 * Ignores its argument and makes the detail view model recheck network state.
 */
package app.files.navigation

internal class ViewModelRefreshHandler(private val owner: ReloadResultHandler) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        owner.detailFragment.viewModel.checkNetworkState(true)
    }
}
