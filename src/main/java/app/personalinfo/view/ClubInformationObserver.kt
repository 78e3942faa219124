/*
 * Maps each new club list into view items on the view model's current personal info. It then calls
 * refreshState with the view model and the mediator source, so the screen state is rebuilt after
 * every change.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import app.personal.info.validation.PersonalInfoClubInformation
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class ClubInformationObserver<T>(val source: androidx.lifecycle.MediatorLiveData<PersonalInfoView>, val holder: PersonalInfoViewModel.StateSourceBinder) : Observer<T> {
  override fun onChanged(value: T) {
    val clubs = value as List<PersonalInfoClubInformation>?
    val state = holder.viewModel.currentPersonalInfo
    // A null list leaves clubInformation null rather than empty.
    state.clubInformation = clubs?.map {
      PersonalInfoClubInformationView(it.id, it.clubCode, it.clubName, it.status, it.from, it.showInsertBtn, false)
    }

    PersonalInfoViewModel.refreshState(holder.viewModel, source)
  }
}
