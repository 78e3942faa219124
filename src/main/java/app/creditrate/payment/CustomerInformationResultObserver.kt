/*
 * Reacts to network states from the customer-information request by driving the fragment's loading
 * dialog, navigation, form fields and dialogs. On success, it branches on the server's state
 * string: it either moves to identity confirmation, resets the form after a generated report, or
 * continues to the payment screen. Errors show a dialog, and validation errors are copied into the
 * binding.
 */
package app.creditrate.payment

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.common.ui.viewmodel.BaseViewModel
import app.ui.binding.createSuccessDialog
import app.ui.binding.navigateSafely
import ir.calrovan.app.zaltevel.R
import z0.b.a.c.t.a.payment.CustomerInformationValidationError
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateView
import app.creditrate.payment.getTimeIdentityConfirm
import ir.calrovan.app.zaltevel.ui.creditRate.CustomerInformationFragment
import ir.calrovan.app.zaltevel.ui.creditRate.CustomerInformationFragmentDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomerInformationResultObserver(val fragment: CustomerInformationFragment) :
    (BaseViewModel.NetworkViewState) -> Unit {

    override fun invoke(state: BaseViewModel.NetworkViewState) {
        // The four flags are checked in separate if statements, so a single state with several
        // flags set runs each matching block in turn.
        if (state.showProgress) {
            fragment.loadingDialog?.show(null)
        }
        if (state.showSuccess) {
            fragment.loadingDialog?.hide()
            // on received success event from server
            val response = state.data as CreditRateView
            when (response.state) {
                "validate" -> {
                    // Starts fetching the resend-code timing on the IO dispatcher within
                    // viewModelScope, then navigates at once without waiting for that request to
                    // finish.
                    fragment.viewModel.viewModelScope.launch(Dispatchers.IO) { fragment.viewModel.getTimeIdentityConfirm() }
                    fragment.navController.navigateSafely(CustomerInformationFragmentDirections.actionCustomerInformationFragmentToIdentityConfirmationFragment())
                }
                "reportGenerated" -> {
                    // Clears the stored mobile and nationalCode and unchecks both boxes. It then
                    // rebinds the view model so the form shows the cleared values, and shows a
                    // success dialog that cannot be cancelled.
                    fragment.viewModel.mobile = ""
                    fragment.viewModel.nationalCode = ""
                    fragment.binding.run {
                        emailCheckBox.isChecked = false
                        smsCheckBox.isChecked = false
                    }
                    fragment.bindViewModel()
                    val dialog = fragment.requireContext().createSuccessDialog(
                    fragment.getString(R.string.label_dialog_submit),
                    fragment.getString(R.string.label_report_is_generated_past)).apply { isCancelable = false }
                    dialog.show(fragment.childFragmentManager, "changePasswordSuccessDialog")
                }
                else -> {
                    // Every other state string, including unexpected ones, logs StartCreditRate
                    // and goes to the payment report screen.
                    fragment.analyticsHelper.logEvent(
                        AnalyticsTracker.AnalyticsEvent.StartCreditRate
                    )
                    fragment.navController.navigateSafely(CustomerInformationFragmentDirections.actionCustomerInformationFragmentToPaymentReportCreditFragment())
                }
            }
        }
        if (state.showError) {
            fragment.loadingDialog?.hide()
            fragment.showErrorDialog(state.errorCode.toString(), state.errorMessage.toString())
        }
        if (state.showValidationError) {
            fragment.loadingDialog?.hide()
            val binding = fragment.binding
            // The validation error must be a CustomerInformationValidationError. Only its
            // nationalCode and mobile fields are copied into a new instance for the binding.
            val validationError = state.validationError as CustomerInformationValidationError
            binding.setCreditRateState(
                CustomerInformationValidationError(
                    nationalCode = validationError.nationalCode,
                    mobile = validationError.mobile
                )
            )
        }
    }
}
