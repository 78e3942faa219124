/*
 * Binds each detail result from the view model onto the fragment's layout.
 */
package app.files.navigation

internal class StateObserver(private val detailFragment: FileDetailRequestFragment) :
    (FileDetailRequestView) -> Unit {
    override fun invoke(result: FileDetailRequestView) {
        detailFragment.binding.setFileDetails(result)
    }
}
