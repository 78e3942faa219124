/*
 * Copies the four validation error flags from each new value into the current personal info, or
 * sets them to null when the value is null. It then calls refreshState with the view model and the
 * mediator source.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import app.personal.info.validation.PersonalInfoValidationFlags
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class PersonalInfoValidationErrorObserver<T>(val source: androidx.lifecycle.MediatorLiveData<PersonalInfoView>, val holder: PersonalInfoViewModel.StateSourceBinder) : Observer<T> {
  override fun onChanged(value: T) {
    val validationFlags = value as PersonalInfoValidationFlags?
    val state = holder.viewModel.currentPersonalInfo
    state.validate = if (validationFlags != null) {
      // The flags are passed by position, first through fourth.
      ValidationErrorFlags(validationFlags.firstError, validationFlags.secondError, validationFlags.thirdError, validationFlags.fourthError)
    } else {
      null
    }

    PersonalInfoViewModel.refreshState(holder.viewModel, source)
  }
}
