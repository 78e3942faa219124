package app.files.navigation

import app.submit.request.PersonalFileMessageParam

class FilesListSetCustomerFlagJob(
    private val viewModel: FilesListViewModel,
    private val fileId: Long
) {

    suspend fun run() {
        // The same tag goes to networkLoading and castDataOf, so both refer to this request.
        val tag = PersonalInfoRemoteDataSource.SetDisableCustomerFlag.name
        viewModel.networkLoading(tag)

        val resource =
            viewModel.setDisableCustomerFlag(PersonalFileMessageParam(fileId))

        FilesListViewModel.castDataOf(viewModel, resource, tag)
    }
}
