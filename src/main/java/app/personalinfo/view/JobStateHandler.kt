/*
 * Reacts to network state changes on the job step. The fragment's progress adapter is shown while
 * any request other than EditPersonalInfo runs. It is hidden when a success, error or validation
 * error state arrives. A success moves on to the accept-file list only when the form is marked
 * dirty.
 */
package app.personalinfo.view

import app.common.ui.viewmodel.BaseViewModel
import app.personal.info.validation.EditPersonalInfoValidationError
import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobFragment

class JobStateHandler(val fragment: PersonalInfoJobFragment) :
    (BaseViewModel.NetworkViewState) -> Unit {
    override fun invoke(it: BaseViewModel.NetworkViewState) {
        fragment.apply {
            if (it.showProgress && it.requestTag != PersonalInfoRequestType.EditPersonalInfo.name) {
                fragmentAdapter?.show(null)
            }
            if (it.showSuccess) {
                if (isDirty) {
                    // Clearing isDirty first stops a repeated success state from navigating twice.
                    // The file list opens with JobDocs when rbJobTypeFree is checked, and with
                    // IncomeDocs otherwise.
                    isDirty = false
                    if (binding.rbJobTypeFree.isChecked) {
                        UiHelper.navigateSafely(navController,
                            PersonalInfoJobFragmentDirections.actionPersonalInfoJobFragmentToAcceptFileList(
                                PersonalInfoFileTypeView.JobDocs
                            )
                        )
                    } else {
                        UiHelper.navigateSafely(navController,
                            PersonalInfoJobFragmentDirections.actionPersonalInfoJobFragmentToAcceptFileList(
                                PersonalInfoFileTypeView.IncomeDocs
                            )
                        )
                    }
                }
                fragmentAdapter?.hide()
            }
            if (it.showError) {
                fragmentAdapter?.hide()
                // The dialog's callback is a JobRetryHandler, so it ends in viewModel.retry().
                showErrorDialog(it.errorCode.toString(), it.errorMessage, JobRetryHandler(this@JobStateHandler))
            }
            if (it.showValidationError) {
                binding.setViewModel((it.validationError as EditPersonalInfoValidationError).toEditPersonalInfoValidationErrorView())
                fragmentAdapter?.hide()

            }
        }
    }
}
