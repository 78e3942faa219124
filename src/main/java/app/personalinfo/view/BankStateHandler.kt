/*
 * Turns each network view state into UI actions on the bank fragment. Its progress, success, error
 * and validation-error flags are checked one after another, so a single state can trigger more
 * than one branch. On success it either blocks with a dialog about the second bank or moves on to
 * the file list. Errors open a dialog, and validation errors go back to the view model.
 */
package app.personalinfo.view

import app.common.ui.viewmodel.BaseViewModel
import app.personal.info.validation.EditPersonalInfoValidationError
import app.ui.binding.UiHelper
import app.ui.binding.navigateSafely
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoBankFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView

class BankStateHandler(
    val bankFragment: PersonalInfoBankFragment
) : (BaseViewModel.NetworkViewState) -> Unit {
    override fun invoke(p1: BaseViewModel.NetworkViewState) {
        // The loading dialog is not shown while an EditPersonalInfo request is in progress.
        if (p1.showProgress && p1.requestTag != PersonalInfoRequestType.EditPersonalInfo.name) {
            bankFragment.loadingDialog?.show(null)
        }

        if (p1.showSuccess) {
            val personalInfoView = bankFragment.viewModel.personalInfoView
            // All four must hold, and a moneyAvg of "0" counts as empty. For example, one
            // noResalatDoc, a null bankName, a moneyAvg of "0" and an empty
            // secondBankAccountNumber open the dialog. A non-empty bankName navigates instead.
            if ((personalInfoView?.userInformation?.noResalatDoc?.size ?: 0) > 0
                && personalInfoView?.freeJobInformation?.bankName.isNullOrEmpty()
                && (personalInfoView?.freeJobInformation?.moneyAvg.isNullOrEmpty()
                        || personalInfoView?.freeJobInformation?.moneyAvg == "0")
                && personalInfoView?.freeJobInformation?.secondBankAccountNumber.isNullOrEmpty()
            ) {
                val dialog = UiHelper.createSubmitDialog(
                    context = bankFragment.requireContext(),
                    title = bankFragment.getString(R.string.msg_general_error_title),
                    message = bankFragment.getString(R.string.msg_invalid_second_bank),
                )
                dialog.show(bankFragment.childFragmentManager, "invalid_second_bank")
            } else {
                // The flag is cleared before navigating, so repeated success states navigate only
                // once until it is set again.
                if (bankFragment.initialized) {
                    bankFragment.initialized = false
                    bankFragment.navController.navigateSafely(
                        ActionPersonalInfoBankFragmentToAcceptFileList(
                            PersonalInfoFileTypeView.NoResalatDoc,
                            null
                        )
                    )
                }
            }

            bankFragment.loadingDialog?.hide()
        }

        if (p1.showError) {
            bankFragment.loadingDialog?.hide()

            bankFragment.showErrorDialog(
                code = p1.errorCode.toString(),
                message = p1.errorMessage,
                positiveCallback = FlagLambda(this)
            )
        }

        // The cast throws unless validationError is an EditPersonalInfoValidationError.
        if (p1.showValidationError) {
            bankFragment.viewModel.updateValidationError(
                (p1.validationError as EditPersonalInfoValidationError).toEditPersonalInfoValidationErrorView()
            )

            bankFragment.loadingDialog?.hide()
        }
    }
}
