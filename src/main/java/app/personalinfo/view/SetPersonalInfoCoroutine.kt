/*
 * Saves personal info. Loading is shown under the SetPersonalInfo tag, the state is converted to
 * its domain form for the use case, and the result is handled under the same tag.
 */
package app.personalinfo.view

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class SetPersonalInfoCoroutine(
    private val viewModel: PersonalInfoViewModel,
    private val personalInfo: PersonalInfoState
) {

    suspend operator fun invoke() {
        val tag = PersonalInfoJobViewAction.SetPersonalInfo.name
        viewModel.showLoading(tag)
        val result = viewModel.setPersonalInfoUseCase.execute(
            personalInfo.toDomain()
        )
        viewModel.handleResult(result, tag)
    }
}
