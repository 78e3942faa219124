/*
 * Acts as the retry callback for the accept-file list: whatever status it gets, it asks the owning
 * fragment's view model to refresh.
 */
package app.personalinfo.view

import app.common.ui.viewmodel.BaseViewModel

class PersonalInfoAcceptFileListRetryHandler(
    private val owner: AcceptFileListStateHandler,
    file: FileView,
    networkViewState: BaseViewModel.NetworkViewState,
) : (Int) -> Unit {

    override fun invoke(status: Int) {

        with(owner.fragment) {
            viewModel.refresh()
        }
    }
}
