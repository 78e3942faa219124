/*
 * Click listener bound to a ViewCreditRateFragment, where the `which` code given at construction
 * picks the action run on each click. Code 0 opens the fragment's query string as a URL, code 1
 * jumps to the home page through a deep link, and code 2 navigates up. Any other code throws a
 * NullPointerException on click.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.util.DeepLinkBuilder;
import app.ui.binding.UiHelper;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.creditRate.ViewCreditRateFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CreditRateClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public CreditRateClickListener(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.which;
        if (i == 0) {
            // hasQuery ends up true only for a non-empty query. For an empty string the branch
            // does nothing, so no URL is opened.
            boolean hasQuery = true;
            if (((ViewCreditRateFragment) this.target).query.length() <= 0) {
                hasQuery = false;
            }
            if (hasQuery) {
                FragmentActivity activity = ((ViewCreditRateFragment) this.target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                UiHelper.openUrl(activity, ((ViewCreditRateFragment) this.target).query);
            }
        } else if (i == 1) {
            NavController navController = ((ViewCreditRateFragment) this.target).getNavController();
            // The home link is built from the module "ui-home" and the fragment
            // "HomePageFragment". It is then handed to UiHelper together with the home page
            // destination id.
            DeepLinkBuilder builder = new DeepLinkBuilder();
            builder.setModule("ui-home");
            builder.setFragment("HomePageFragment");
            UiHelper.navigateToDeepLink(navController, builder.build(), R.id.homePageFragment, false, 8);
        } else if (i == 2) {
            ((ViewCreditRateFragment) this.target).getNavController().navigateUp();
        } else {
            // Codes outside 0 to 2 reach this line and throw a NullPointerException.
            throw null;
        }
    }
}
