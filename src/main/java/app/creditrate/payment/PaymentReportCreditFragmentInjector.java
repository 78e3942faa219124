/*
 * Injection entry point that HiltPaymentReportCreditFragment casts its component to and calls with
 * itself.
 */
package app.creditrate.payment;

import ir.calrovan.app.zaltevel.ui.creditRate.PaymentReportCreditFragment;

public interface PaymentReportCreditFragmentInjector {
    void inject(PaymentReportCreditFragment fragment);
}
