/*
 * Reacts to network view states for the second-job screen by showing or hiding the loading dialog,
 * navigating on success, offering a retry on error and binding validation errors. One state may
 * set several flags, and each is handled in turn.
 */
package app.personalinfo.view

import app.common.ui.viewmodel.BaseViewModel.NetworkViewState
import app.personal.info.validation.EditPersonalInfoValidationError
import app.ui.binding.UiHelper
import androidx.navigation.fragment.findNavController
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoSecondJobFragment

class SecondJobStateHandler(val fragment: PersonalInfoSecondJobFragment) : Function1<NetworkViewState, Unit> {
    override fun invoke(state: NetworkViewState) {
        // Progress for an EditPersonalInfo request does not open the dialog.
        if (state.showProgress && state.requestTag != PersonalInfoRequestType.EditPersonalInfo.name) {
            fragment.loadingDialog?.show(null)
        }
        if (state.showSuccess) {
            // loaded is cleared before navigating, so a repeated success state does not navigate
            // twice.
            if (fragment.loaded) {
                fragment.loaded = false
                UiHelper.navigateSafely(
                    fragment.findNavController(),
                    PersonalInfoSecondJobFragmentDirections.actionPersonalInfoSecondJobFragmentToAcceptFileList(
                        PersonalInfoFileTypeView.SecondJobDocs
                    )
                )
            }
            fragment.loadingDialog?.hide()
        }
        if (state.showError) {
            fragment.loadingDialog?.hide()
            fragment.showErrorDialog(
                state.errorCode.toString(),
                state.errorMessage,
                SecondJobRefreshHandler(this)
            )
        }
        if (state.showValidationError) {
            val e: EditPersonalInfoValidationError =
                state.validationError as EditPersonalInfoValidationError
            fragment.binding.setStepViewModel(e.toEditPersonalInfoValidationErrorView())
            fragment.loadingDialog?.hide()
        }
    }
}
