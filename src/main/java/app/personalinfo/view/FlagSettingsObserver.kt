package app.personalinfo.view

import androidx.lifecycle.Observer
import app.personal.info.validation.PersonalInfoFlagSetting
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class FlagSettingsObserver<T>(val source: w0.o.d0<*>, val holder: PersonalInfoViewModel.StateSourceBinder) : Observer<T> {
  override fun onChanged(value: T) {
    val flagSetting = value as PersonalInfoFlagSetting?
    val state = holder.viewModel.state
    // A null setting clears flagSetting. Otherwise the six counts are passed by position, so their
    // order must match FlagSettings.
    state.flagSetting = if (flagSetting != null) {
      FlagSettings(flagSetting.countOfRequestInTheStreamForValidatorDesktop, flagSetting.countOfRequestInValidatorOrUnionDesktop, flagSetting.countOfRequestInValidatorDesktop, flagSetting.countOfRequestInUnionDesktop, flagSetting.messagesSentByValidator, flagSetting.allMessagesSentByValidatorAndUnion)
    } else {
      null
    }

    // Called after flagSetting is written, so the refresh sees the new value.
    PersonalInfoViewModel.refreshState(holder.viewModel, source)
  }
}
