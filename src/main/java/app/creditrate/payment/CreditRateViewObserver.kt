/*
 * Pushes each value the observed LiveData emits into the payment report fragment's data binding as
 * its credit rate view.
 */
package app.creditrate.payment

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateView
import ir.calrovan.app.zaltevel.ui.creditRate.PaymentReportCreditFragment

class CreditRateViewObserver<T>(val fragment: PaymentReportCreditFragment) : Observer<T> {
    override fun onChanged(milestonesAndDeposits: T) {
        // Null passes through, but a non-null value that is not a CreditRateView throws
        // ClassCastException.
        fragment.binding.setCreditRateView(milestonesAndDeposits as CreditRateView?)
    }
}
