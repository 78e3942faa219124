package ir.calrovan.app.zaltevel.ui.creditRate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.calrovan.app.zaltevel.R;

/** The slides' next/skip action: the compiled twin (unnamed/CreditRateSlideClickListener) goes to customer information. */
public class CreditRateSlideFragmentDirections {
    private CreditRateSlideFragmentDirections() {
    }

    public static NavDirections actionCreditRateSlideFragmentToCreditRateRegisterFragment() {
        return new ActionOnlyNavDirections(R.id.action_creditRateSlideFragment_to_customerInformationFragment);
    }
}
