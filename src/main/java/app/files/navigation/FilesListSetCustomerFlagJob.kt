package app.files.navigation

import ir.calrovan.app.zaltevel.ui.files.*
import app.submit.request.PersonalFileMessageParam
import kotlinx.coroutines.CoroutineScope

class FilesListSetCustomerFlagJob(
    private val viewModel: FilesListViewModel,
    private val fileId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The same tag goes to networkLoading and observeNetworkState, so both refer to this request.
        val tag = RequestType.SetDisableCustomerFlag.name
        viewModel.networkLoading(tag)

        val resource =
            viewModel.setDisableCustomerFlag(PersonalFileMessageParam(fileId))

        viewModel.observeNetworkState(resource, tag)
    }
}
