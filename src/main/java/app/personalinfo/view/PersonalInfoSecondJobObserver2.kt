/*
 * Copies the second job details from each new value into the current personal info, or sets them
 * to null when the value is null. It then calls refreshState with the view model and the mediator
 * source.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import app.personal.info.validation.PersonalInfoSecondJob
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class PersonalInfoSecondJobObserver2<T>(val source: androidx.lifecycle.MediatorLiveData<PersonalInfoView>, val holder: PersonalInfoViewModel.StateSourceBinder) : Observer<T> {
  override fun onChanged(value: T) {
    val secondJob = value as PersonalInfoSecondJob?
    val state = holder.viewModel.currentPersonalInfo
    state.secondJob = if (secondJob != null) {
      // The five fields are passed by position into the view type.
      PersonalInfoSecondJobView(secondJob.userName, secondJob.nationalCode, secondJob.subject, secondJob.post, secondJob.desc)
    } else {
      null
    }

    PersonalInfoViewModel.refreshState(holder.viewModel, source)
  }
}
