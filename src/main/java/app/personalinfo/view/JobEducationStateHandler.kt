/*
 * Reacts to network view states on the job-education screen by driving the fragment's optional
 * loading dialog, navigation, error dialog and form errors. Each flag is checked on its own, so
 * one state can trigger several branches in this order: progress, success, error, validation
 * error.
 */
package app.personalinfo.view

import app.common.ui.viewmodel.BaseViewModel
import app.personal.info.validation.EditPersonalInfoValidationError
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobEducationFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobEducationFragmentDirections

class JobEducationStateHandler(
    val fragment: PersonalInfoJobEducationFragment,
) : (BaseViewModel.NetworkViewState) -> Unit {

    override fun invoke(state: BaseViewModel.NetworkViewState) {
        // Progress for the EditPersonalInfo request is not shown through the loading dialog; every
        // other request tag shows it.
        if (state.showProgress &&
            state.requestTag != PersonalInfoAction.EditPersonalInfo.name
        ) {
            fragment.loadingDialog?.also { dialog ->
                dialog.show(null)
            }
        }

        if (state.showSuccess) {
            // Navigation to the job screen happens only while the keyboard-adjusted flag is set.
            // The flag is cleared first, so a repeated success state does not navigate again.
            if (fragment.getKeyboardAdjusted()) {
                fragment.setKeyboardAdjusted(false)
                fragment.getNavController().navigate(
                    PersonalInfoJobEducationFragmentDirections.actionPersonalInfoJobEducationFragmentToPersonalInfoJobFragment()
                )
            }

            fragment.loadingDialog?.also { dialog ->
                dialog.hide()
            }
        }

        if (state.showError) {
            fragment.loadingDialog?.also { dialog ->
                dialog.hide()
            }
            // The retry callback is built around this same handler.
            fragment.showErrorDialog(
                code = state.errorCode.toString(),
                message = state.errorMessage,
                retry = JobEducationRetryHandler(this),
            )
        }

        if (state.showValidationError) {
            // The cast expects every validation error reaching this screen to be an
            // EditPersonalInfoValidationError; any other type throws ClassCastException.
            fragment.getBinding()
                .setFormData(
                    toEditPersonalInfoValidationErrorView(
                        state.validationError as EditPersonalInfoValidationError
                    )
                )
            fragment.loadingDialog?.also { dialog ->
                dialog.hide()
            }
        }
    }
}
