/*
 * Maps network view states of the income step to UI: the loading dialog, navigation to the job and
 * education step after a success, an error dialog with retry, and field validation errors in the
 * binding. Each flag is checked separately.
 */
package app.personalinfo.view

import androidx.navigation.findNavController
import app.common.ui.viewmodel.BaseViewModel.NetworkViewState
import app.personal.info.validation.EditPersonalInfoValidationError
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoIncomeFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoIncomeFragmentDirections

class IncomeEventHandler(val fragment: PersonalInfoIncomeFragment) : (NetworkViewState) -> Unit {
  override fun invoke(it: NetworkViewState) {
    // Progress of the edit-personal-info request does not open the dialog.
    if (it.showProgress && it.requestTag != PersonalInfoRequestTag.EditPersonalInfo.name) {
      fragment.loadingDialog?.show(null)
    }

    if (it.showSuccess) {
      // navigate only once per pending flag
      if (fragment.keyboardAdjusted) {
        // The flag is cleared before navigating, so later success states with the flag unset only
        // hide the dialog.
        fragment.keyboardAdjusted = false
        fragment.requireView().findNavController().navigate(PersonalInfoIncomeFragmentDirections.actionPersonalInfoIncomeFragmentToPersonalInfoJobEducationFragment())
      }

      fragment.loadingDialog?.hide()
    }

    if (it.showError) {
      fragment.loadingDialog?.hide()

      fragment.showErrorDialog(it.errorCode.toString(), it.errorMessage, IncomeRetryAction(this))
    }

    if (it.showValidationError) {
      fragment.binding.setViewModel((it.validationError as EditPersonalInfoValidationError).toEditPersonalInfoValidationErrorView())
      fragment.loadingDialog?.hide()
    }
  }
}
