/*
 * Maps each network view state of the location step onto the fragment: it shows or hides progress,
 * navigates on success, opens an error dialog with retry, or binds validation errors into the
 * form. Each flag is checked separately, so a state with several set runs each branch in order.
 */
package app.personalinfo.view

import app.common.ui.viewmodel.BaseViewModel
import app.personal.info.validation.EditPersonalInfoValidationError
import androidx.navigation.ActionOnlyNavDirections
import app.ui.binding.navigateSafely
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationFragment

/**
 * Reacts to network view state changes of the location step.
 */
class PersonalInfoLocationAction(val fragment: PersonalInfoLocationFragment) :
    (BaseViewModel.NetworkViewState) -> Unit {

    override fun invoke(state: BaseViewModel.NetworkViewState) {

        // Progress is shown for any request except the EditPersonalInfo one, which is matched by
        // its enum name.
        if (state.showProgress && state.requestTag != PersonalInfoRequestType.EditPersonalInfo.name) {
            fragment.fragmentAdapter?.show(null)
        }

        if (state.showSuccess) {
            // Because isDirty is cleared before navigating, a repeated success state hides
            // progress but does not navigate again.
            if (fragment.isDirty) {
                fragment.isDirty = false
                fragment.navController.navigateSafely(
                    ActionOnlyNavDirections(R.id.action_personalInfoLocationFragment_to_personalInfoLocationTellFragment)
                )
            }
            fragment.fragmentAdapter?.hide()
        }

        if (state.showError) {
            fragment.fragmentAdapter?.hide()
            fragment.showErrorDialog(state.errorCode.toString(), state.errorMessage, LocationRetryHandler(this))
        }

        if (state.showValidationError) {

            // The validation error must be an EditPersonalInfoValidationError, or this cast
            // throws.
            fragment.binding.setFormData(
                (state.validationError as EditPersonalInfoValidationError).toEditPersonalInfoValidationErrorView()
            )
            fragment.fragmentAdapter?.hide()
        }

    }
}
