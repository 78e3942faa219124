package app.personalinfo.view

import androidx.lifecycle.Observer
import app.personal.info.validation.PersonalInfoValidationFlags
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class PersonalInfoValidationErrorObserver<T>(val source: w0.o.d0<*>, val holder: PersonalInfoViewModel.StateSourceBinder) : Observer<T> {
  override fun onChanged(value: T) {
    val validationFlags = value as PersonalInfoValidationFlags?
    val state = holder.viewModel.state
    // A null value clears the flags. Otherwise the four flags are copied in order.
    state.validationErrorFlags = if (validationFlags != null) {
      ValidationErrorFlags(validationFlags.flagA, validationFlags.flagB, validationFlags.flagC, validationFlags.flagD)
    } else {
      null
    }

    // Called after the flags are written, so the refresh sees them.
    PersonalInfoViewModel.refreshState(holder.viewModel, source)
  }
}
