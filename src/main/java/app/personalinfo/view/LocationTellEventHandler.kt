/*
 * Maps network view states of the location and phone step to UI. fragmentAdapter is shown or
 * hidden, a success with isDirty set navigates to the income step, errors open a dialog with
 * retry, and validation errors go to the binding. Each flag is checked separately.
 */
package app.personalinfo.view

import androidx.navigation.findNavController
import app.common.ui.viewmodel.BaseViewModel.NetworkViewState
import app.personal.info.validation.EditPersonalInfoValidationError
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationTellFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationTellFragmentDirections

class LocationTellEventHandler(val fragment: PersonalInfoLocationTellFragment) : (NetworkViewState) -> Unit {
  override fun invoke(it: NetworkViewState) {
    // Progress of the edit-personal-info request shows nothing.
    if (it.showProgress && it.requestTag != PersonalInfoRequestTag.EditPersonalInfo.name) {
      fragment.fragmentAdapter?.show(null)
    }

    if (it.showSuccess) {
      // navigate only once per pending flag
      if (fragment.isDirty) {
        // The flag is reset before navigating, so later success states only hide the adapter.
        fragment.isDirty = false
        fragment.requireView().findNavController().navigate(PersonalInfoLocationTellFragmentDirections.actionPersonalInfoLocationTellFragmentToPersonalInfoIncomeFragment())
      }

      fragment.fragmentAdapter?.hide()
    }

    if (it.showError) {
      fragment.fragmentAdapter?.hide()

      fragment.showErrorDialog(it.errorCode.toString(), it.errorMessage, LocationTellRetryAction(this))
    }

    if (it.showValidationError) {
      fragment.binding.setStepViewModel((it.validationError as EditPersonalInfoValidationError).toEditPersonalInfoValidationErrorView())
      fragment.fragmentAdapter?.hide()
    }
  }
}
