/*
 * Validates the form state for the chosen sections and always reports the result as a Result.Error
 * wrapper under the CheckValidateEditPersonalInfo tag, so observers receive it on the error path.
 */
package app.personalinfo.view

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel
import app.result.Result

suspend fun PersonalInfoViewModel.validateEditPersonalInfoCoroutine(
    state: PersonalInfoState,
    personalInfoSectionLists: ValidationSection,
) {
    val action = PersonalInfoAction.CheckValidateEditPersonalInfo
    networkLoading(action.name)
    val result = editPersonalInfo.validate(
        state.toDomain(),
        personalInfoSectionLists.toValidationType(),
        dateUtil,
    )
    observeNetworkState(
        Result.Error(ValidationErrorWrapper(result), null),
        action.name,
    )
}
