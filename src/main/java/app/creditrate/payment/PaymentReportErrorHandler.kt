/*
 * Opens a link string through UiHelper with the fragment's host activity; requireActivity throws
 * if the fragment is not attached.
 */
package app.creditrate.payment

import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.ui.creditRate.PaymentReportCreditFragment

class PaymentReportErrorHandler(val fragment: PaymentReportCreditFragment) : Function1<String, Unit> {
    override fun invoke(link: String) {
        UiHelper.openUrl(fragment.requireActivity(), link)
    }
}
