package app.personalinfo.view

import androidx.lifecycle.Observer
import app.personal.info.validation.PersonalInfoClubInformation
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

class ClubInformationObserver<T>(val source: w0.o.d0<*>, val holder: PersonalInfoViewModel.StateSourceBinder) : Observer<T> {
  override fun onChanged(value: T) {
    val clubs = value as List<PersonalInfoClubInformation>?
    val state = holder.viewModel.state
    // Every mapped club gets false as its last argument. A null list leaves clubs null, not empty.
    state.clubs = clubs?.map {
      PersonalInfoClubInformationView(it.clubId, it.clubCode, it.clubName, it.status, it.from, it.showInsertBtn, false)
    }

    // Called after clubs is written, so the refresh sees the mapped list.
    PersonalInfoViewModel.refreshState(holder.viewModel, source)
  }
}
