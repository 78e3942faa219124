/*
 * Handles clicks on the credit-rate slide screen. The int mode picks one of three actions on the
 * owning CreditRateSlideFragment: go back to the home page through a deep link, go straight to the
 * customer information screen, or move the slide pager forward. When the pager is already on its
 * last slide, that third action goes to customer information instead. The owner is cast to
 * CreditRateSlideFragment on every click, so it must be that fragment for all modes.
 */
package unnamed;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import app.util.DeepLink;
import app.ui.binding.UiHelper;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateSlideFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CreditRateSlideClickListener implements View.OnClickListener {
	/**
	 * Chooses the action in onClick; only 0, 1 and 2 are handled.
	 */
	public final int mode;

	public final Object owner;

	public CreditRateSlideClickListener(int mode, Object owner) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				final NavController navController = ((CreditRateSlideFragment) this.owner).getNavController();
				final DeepLink.Builder deepLinkBuilder = new DeepLink.Builder();
				deepLinkBuilder.setModule("ui-home");
				deepLinkBuilder.setFragment("HomePageFragment");
				// Navigation is handed to UiHelper together with the built deep link and the home
				// page destination id.
				UiHelper.navigateToDeepLink(navController, deepLinkBuilder.build(), R.id.homePageFragment, false, 8);
				break;
			}

			case 1: {
				NavController navController2 = ((CreditRateSlideFragment) this.owner).getNavController();
				ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_creditRateSlideFragment_to_customerInformationFragment);
				Intrinsics.checkNotNullExpressionValue(directions, "CreditRateSlideFragmentD…omerInformationFragment()");
				UiHelper.navigateSafely(
						navController2, directions);
				break;
			}

			case 2: {
				CreditRateSlideFragment creditRateSlideFragment =
						(CreditRateSlideFragment) this.owner;
				ViewPager2 viewPager2 = creditRateSlideFragment.
						getBinding().creditRatePager;
				Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.vpCreditRate");
				// The pager is treated as having five pages, indices 0 to 4. From index 3, 3 + 1 =
				// 4 is below 5, so it moves to page 4. From index 4, 4 + 1 = 5 is not below 5, so
				// the click falls through to the customer information navigation.
				if (viewPager2.getCurrentItem() + 1 < 5) {
					viewPager2 = ((CreditRateSlideFragment) this.owner).getBinding().creditRatePager;
					Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.vpCreditRate");
					viewPager2 = ((CreditRateSlideFragment) this.owner).getBinding().creditRatePager;
					Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.vpCreditRate");
					viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
					// Returning here means the navigation below runs only when the pager is on the
					// last page.
					return;
				}
				NavController navController2 = ((CreditRateSlideFragment)
						this.owner).getNavController();
				ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_creditRateSlideFragment_to_customerInformationFragment);
				Intrinsics.checkNotNullExpressionValue(directions, "CreditRateSlideFragmentD…omerInformationFragment()");
				UiHelper.navigateSafely(navController2, directions);
				break;
			}
			default:
				// Any other mode throws a NullPointerException.
				throw null;
		}
	}
}
