/*
 * Removes a club by id. Loading is shown and the result is handled under the same RemoveClub tag,
 * so both refer to one request.
 */
package app.personalinfo.view

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class RemoveClubCoroutine(
    private val viewModel: PersonalInfoViewModel,
    private val clubId: String
) {
    suspend operator fun invoke() {
        val tag = PersonalInfoJobViewAction.RemoveClub.name
        viewModel.showLoading(tag)
        // The call suspends until the use case returns a result.
        val result = viewModel.removeClubUseCase.execute(clubId)
        viewModel.handleResult(result, tag)
    }
}
