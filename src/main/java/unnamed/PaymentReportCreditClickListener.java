/*
 * Serves three buttons on the credit-report payment screen through one listener, chosen by the
 * constructor id. Id 0 marks a load as pending and requests a token from the credit-rate view
 * model on the IO dispatcher. Id 1 navigates home by a deep link, and id 2 goes back one screen.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import app.creditrate.payment.CreditRateRequestTokenRemoteContinuationKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import app.ui.binding.CoroutineHelper;
import app.ui.binding.UiHelper;
import app.util.DeepLink;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateViewModel;
import ir.calrovan.app.zaltevel.ui.creditRate.PaymentReportCreditFragment;

public final class PaymentReportCreditClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            PaymentReportCreditFragment paymentReportCreditFragment = (PaymentReportCreditFragment) this.target;
            // Set before the coroutine is launched, so the flag is already true by the time the
            // token request can complete.
            paymentReportCreditFragment.pendingLoad = true;
            CreditRateViewModel viewModel = paymentReportCreditFragment.getViewModel();
            CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), (scope, cont) -> CreditRateRequestTokenRemoteContinuationKt.getRequestTokenRemote(viewModel, cont));
        } else if (i == 1) {
            NavController navController = ((PaymentReportCreditFragment) this.target).getNavController();
            // The link names module "ui-home" and fragment "HomePageFragment", and
            // R.id.homePageFragment is passed alongside the built link.
            DeepLink.Builder builder = new DeepLink.Builder();
            builder.setModule("ui-home");
            builder.setFragment("HomePageFragment");
            UiHelper.navigateToDeepLink(navController, builder.build(), R.id.homePageFragment, false, 8);
        } else if (i == 2) {
            ((PaymentReportCreditFragment) this.target).getNavController().navigateUp();
        } else {
            // Any id other than 0, 1 or 2 throws a NullPointerException.
            throw null;
        }
    }

    public PaymentReportCreditClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
