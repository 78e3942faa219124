/*
 * Turns network view states from the personal fragment's view model into UI reactions. Each flag
 * in a state is checked on its own, so a single state can trigger several branches. Success
 * navigates on to the family screen, an error opens a dialog with a retry callback, and validation
 * errors are bound to the step view.
 */
package app.personalinfo.view

import app.common.ui.viewmodel.BaseViewModel.NetworkViewState
import app.personal.info.validation.EditPersonalInfoValidationError
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoPersonalFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoPersonalFragmentDirections

class PersonalInfoEventHandler(val fragment: PersonalInfoPersonalFragment) :
    Function1<NetworkViewState, Unit> {
    override fun invoke(state: NetworkViewState) {
        // No loading dialog is shown for the EditPersonalInfo request.
        if (state.showProgress && state.requestTag != PersonalInfoJobViewAction.EditPersonalInfo.name) {
            fragment.loadingDialog?.show(null)
        }
        if (state.showSuccess) {
            // The loaded flag is cleared before navigating, so repeated success states navigate
            // only once until it is set again.
            if (fragment.loaded) {
                fragment.loaded = false
                fragment.navController.navigate(
                    PersonalInfoPersonalFragmentDirections
                        .actionPersonalInfoPersonalFragmentToPersonalInfoFamilyFragment()
                )
            }
            fragment.loadingDialog?.hide()
        }
        if (state.showError) {
            fragment.loadingDialog?.hide()
            fragment.showErrorDialog(
                errorCode = state.errorCode.toString(),
                errorMessage = state.errorMessage,
                positiveCallback = PersonalFragmentCountHandler(this)
            )
        }
        if (state.showValidationError) {
            // A validation error of any type other than EditPersonalInfoValidationError throws a
            // ClassCastException.
            fragment.binding.setStepViewModel(
                (state.validationError as EditPersonalInfoValidationError).toEditPersonalInfoValidationErrorView()
            )
            fragment.loadingDialog?.hide()
        }
    }
}
