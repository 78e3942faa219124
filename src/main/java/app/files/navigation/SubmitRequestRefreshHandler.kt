/*
 * Retry callback that ignores its Int argument and reruns checkNetworkState(true) on the owner
 * fragment's view model.
 */
package app.files.navigation

class SubmitRequestRefreshHandler(val owner: SubmitRequestResultHandler) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        val fragment = owner.fragment
        fragment.submitRequestViewModel.checkNetworkState(true)
    }
}
