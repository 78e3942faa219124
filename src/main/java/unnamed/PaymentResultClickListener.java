/*
 * Click listener for a PaymentResultFragment whose `which` code picks the action. Code 0 goes to
 * the home page through a deep link, and code 1 moves on to identity confirmation. Code 2 either
 * steps back or goes home, depending on a navigation argument of the fragment. Other codes throw a
 * NullPointerException on click.
 */
package unnamed;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.util.DeepLinkBuilder;
import app.ui.binding.UiHelper;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.creditRate.PaymentResultFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public PaymentResultClickListener(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.which;
        if (i == 0) {
            NavController navController = ((PaymentResultFragment) this.target).getNavController();
            DeepLinkBuilder builder = new DeepLinkBuilder();
            builder.setModule("ui-home");
            builder.setFragment("HomePageFragment");
            UiHelper.navigateToDeepLink(navController, builder.build(), R.id.homePageFragment, false, 8);
        } else if (i == 1) {
            NavController navController2 = ((PaymentResultFragment) this.target).getNavController();
            // The nav action id leads from the payment result screen to the identity confirmation
            // screen. The move goes through UiHelper.navigateSafely rather than calling navigate
            // on the controller directly.
            ActionOnlyNavDirections identityConfirmationFragment = new ActionOnlyNavDirections(R.id.action_paymentResultFragment_to_identityConfirmationFragment);
            Intrinsics.checkNotNullExpressionValue(identityConfirmationFragment, "PaymentResultFragmentDir…ityConfirmationFragment()");
            UiHelper.navigateSafely(navController2, identityConfirmationFragment);
        } else if (i == 2) {
            PaymentResultFragment fragment = (PaymentResultFragment) this.target;
            // When showResultPayment is true, the user simply returns to the previous screen. When
            // it is false, the same home deep link as code 0 is built and followed instead.
            if (fragment.getNavArgs().getShowResultPayment()) {
                ((PaymentResultFragment) this.target).getNavController().navigateUp();
            } else {
                NavController navController3 = ((PaymentResultFragment) this.target).getNavController();
                DeepLinkBuilder builder2 = new DeepLinkBuilder();
                builder2.setModule("ui-home");
                builder2.setFragment("HomePageFragment");
                UiHelper.navigateToDeepLink(navController3, builder2.build(), R.id.homePageFragment, false, 8);
            }
        } else {
            // Any code other than 0, 1 or 2 throws a NullPointerException.
            throw null;
        }
    }
}
