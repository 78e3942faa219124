/*
 * Reacts to network state changes on the family step. Each flag is checked on its own, so one
 * state can both navigate and show a dialog.
 */
package app.personalinfo.view

import app.common.ui.viewmodel.BaseViewModel
import app.personal.info.validation.EditPersonalInfoValidationError
import androidx.navigation.ActionOnlyNavDirections
import app.ui.binding.navigateSafely
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFamilyFragment

class FamilyStateHandler(val fragment: PersonalInfoFamilyFragment) : (BaseViewModel.NetworkViewState) -> Unit
{
    override fun invoke(it: BaseViewModel.NetworkViewState) {
        fragment.apply {
            if (it.showProgress && it.requestTag != PersonalInfoRequestType.EditPersonalInfo.name) {
            }
            if (it.showSuccess) {
                // hasChildren is cleared before navigating, so a later success state does not
                // navigate again unless the flag is set anew.
                if (hasChildren) {
                    hasChildren = false
                    navController.navigateSafely(
                        ActionOnlyNavDirections(R.id.action_personalInfoFamilyFragment_to_personalInfoLocationFragment)
                    )
                }
            }
            if (it.showError) {
                // The error dialog gets, as its callback, a FamilyCountChangeHandler built on this
                // handler.
                showErrorDialog(it.errorCode.toString(), it.errorMessage, FamilyCountChangeHandler(this@FamilyStateHandler))
            }
            if (it.showValidationError) {
                binding.setViewModel((it.validationError as EditPersonalInfoValidationError).toEditPersonalInfoValidationErrorView())
            }
        }
    }
}
