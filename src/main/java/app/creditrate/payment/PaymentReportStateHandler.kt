/*
 * Turns network view states into UI actions on the payment report screen. A successful
 * SetCustomerInformation response whose CreditRateView state is "validate" navigates to identity
 * confirmation. Any other success only hides the loading dialog. Progress shows the dialog, and
 * errors hide it and show an error dialog with the code and message.
 */
package app.creditrate.payment

import androidx.navigation.ActionOnlyNavDirections
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateRequestTag
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateView
import ir.calrovan.app.zaltevel.ui.creditRate.PaymentReportCreditFragment

class PaymentReportStateHandler(val fragment: PaymentReportCreditFragment) :
    Function1<BaseViewModel.NetworkViewState, Unit> {
    override fun invoke(networkState: BaseViewModel.NetworkViewState) {

        if (networkState.showSuccess) {
            fragment.loadingDialog?.hide()

            when (networkState.requestTag) {
                CreditRateRequestTag.SetCustomerInformation.name -> {
                    // The data for this tag must be a CreditRateView, or the cast throws; any
                    // state other than "validate" keeps the user on this screen.
                    when ((networkState.data as CreditRateView).state) {
                        "validate" -> {
                            fragment.navController.navigate(
                                ActionOnlyNavDirections(R.id.action_paymentReportCreditFragment_to_identityConfirmationFragment)
                            )
                        }
                    }

                }
            }
        }

        if (networkState.showProgress)
            fragment.loadingDialog?.show(null)

        if (networkState.showError) {
            fragment.loadingDialog?.hide()
            fragment.showErrorDialog(networkState.errorCode.toString(), networkState.errorMessage)
        }
    }
}
