/*
 * Copies the flag counts from each new value into the current personal info, or sets them to null
 * when the value is null. It then calls refreshState with the view model and the mediator source.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import app.personal.info.validation.PersonalInfoFlagSetting
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class FlagSettingsObserver<T>(val source: androidx.lifecycle.MediatorLiveData<PersonalInfoView>, val holder: PersonalInfoViewModel.StateSourceBinder) : Observer<T> {
  override fun onChanged(value: T) {
    val flagSetting = value as PersonalInfoFlagSetting?
    val state = holder.viewModel.currentPersonalInfo
    state.flagSetting = if (flagSetting != null) {
      // The six counts are passed by position, so their order must match the FlagSettings
      // constructor.
      FlagSettings(flagSetting.countOfRequestInTheStreamForValidatorDesktop, flagSetting.countOfRequestInValidatorOrUnionDesktop, flagSetting.countOfRequestInValidatorDesktop, flagSetting.countOfRequestWaitingForAcceptExpectingCorrectionsInValidatorDesktop, flagSetting.messagesSentByValidator, flagSetting.allMessagesSentByValidatorAndUnion)
    } else {
      null
    }

    PersonalInfoViewModel.refreshState(holder.viewModel, source)
  }
}
