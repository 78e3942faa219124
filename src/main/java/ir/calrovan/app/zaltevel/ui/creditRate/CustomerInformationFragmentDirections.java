/*
 * Builds the customer information screen's three navigation actions as NavDirections without
 * arguments. Each call returns a new ActionOnlyNavDirections that holds only the action id, ready
 * for NavController.navigate.
 */
package ir.calrovan.app.zaltevel.ui.creditRate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.calrovan.app.zaltevel.R;

/** The actions of the customer information screen in res/navigation/credit_rate_nav.xml. */
public class CustomerInformationFragmentDirections {
    /**
     * Private, so the class only serves its static factories.
     */
    private CustomerInformationFragmentDirections() {
    }

    public static NavDirections actionCustomerInformationFragmentToTermsAndConditionsCreditRateFragment() {
        // Navigating with this throws IllegalArgumentException when neither the current
        // destination nor a graph above it defines the action.
        return new ActionOnlyNavDirections(R.id.action_customerInformationFragment_to_termsAndConditionsCreditRateFragment);
    }

    public static NavDirections actionCustomerInformationFragmentToIdentityConfirmationFragment() {
        return new ActionOnlyNavDirections(R.id.action_customerInformationFragment_to_identityConfirmationFragment);
    }

    public static NavDirections actionCustomerInformationFragmentToPaymentReportCreditFragment() {
        return new ActionOnlyNavDirections(R.id.action_customerInformationFragment_to_paymentReportCreditFragment);
    }
}
