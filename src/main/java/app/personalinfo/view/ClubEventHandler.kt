/*
 * Turns each network view state of the club screen into UI changes: the loading dialog, a cleared
 * search field after success, an error dialog with an optional retry, and add-club validation
 * errors. Each flag is checked separately, so one state can run several branches in turn.
 */
package app.personalinfo.view

import app.common.ui.viewmodel.BaseViewModel.NetworkViewState
import app.personal.info.validation.AddClubValidationError
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoClubFragment

class ClubEventHandler(val fragment: PersonalInfoClubFragment) : (NetworkViewState) -> Unit {
  override fun invoke(it: NetworkViewState) {
    // Progress of the edit-personal-info request does not open the dialog.
    if (it.showProgress && it.requestTag != PersonalInfoRequestTag.EditPersonalInfo.name) {
      fragment.loadingDialog?.show(null)
    }

    if (it.showSuccess) {
      fragment.loadingDialog?.hide()

      fragment.binding1.searchInput.setText("")
    }

    if (it.showError) {
      val retryAction = ClubRetryAction(this)
      fragment.loadingDialog?.hide()

      fragment.showErrorDialog(
        it.errorCode.toString(),
        if (it.errorCode.toString() == "clubNoGuide") fragment.getString(R.string.msg_personal_info_club_has_no_guide) else it.errorMessage,
        // failed add-club requests get no retry action
        if (it.requestTag?.contains(PersonalInfoRequestTag.AddClub.name) != true) retryAction else null
      )
    }

    if (it.showValidationError) {
      try {
        // A validation error of any other type makes the cast throw. The catch then swallows it,
        // so only the dialog is hidden.
        fragment.binding1.setDetail(AddClubValidationErrorView((it.validationError as AddClubValidationError).clubCode))
      } catch (e: Exception) {
      }

      fragment.loadingDialog?.hide()
    }
  }
}
