/*
 * Turns each NetworkViewState of the personal-information screen into changes on its fragment: the
 * loading dialog, the next-step button, the error dialog and the bound data.
 */
package app.personalinfo.view

import app.common.ui.viewmodel.BaseViewModel.NetworkViewState
import app.personal.info.validation.EditPersonalInfoValidationError
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFragment

class PersonalInfoFragmentObserver(
    val fragment: PersonalInfoFragment
) : Function1<NetworkViewState, Unit> {
    /**
     * The three flags are checked one after another rather than as else-if, so one state can run
     * more than one branch. Progress shows the dialog only for the GetPersonalInfo request tag.
     */
    override fun invoke(p1: NetworkViewState) {
        if (p1.showProgress) {
            if (p1.requestTag == PersonalInfoRequestType.GetPersonalInfo.name) {
                fragment.loadingDialog?.show(null)
            }
        }

        if (p1.showError) {
            fragment.loadingDialog?.hide()
            fragment.binding.btnNextStep.isEnabled = false
            // The retry action is given this observer itself.
            fragment.showErrorDialog(
                p1.errorCode.toString(),
                p1.errorMessage,
                PersonalInfoSubmitAction(this)
            )
        }

        if (p1.showValidationError) {
            fragment.loadingDialog?.hide()
            fragment.binding.btnNextStep.isEnabled = true
            fragment.binding.setViewModel(fragment.viewModel.personalInfoView())
            // The `as` cast throws if validationError is null or of another type.
            fragment.binding.setDetail(
                (p1.validationError as EditPersonalInfoValidationError).toEditPersonalInfoValidationErrorView())
        }
    }
}
