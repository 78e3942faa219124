/*
 * Handles clicks on a HomePageFragment. Each mode builds a deep link from a module name and a
 * fragment name and navigates with UiHelper. Mode 0 opens the credit-rate slide screen in
 * ui-creditRate, and mode 1 opens the user home page in ui-user.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import app.util.DeepLink;
import app.ui.binding.UiHelper;
import ir.calrovan.app.zaltevel.ui.home.HomePageFragment;

public final class HomePageClickListener implements View.OnClickListener {

	public final int mode;

	public final Object owner;

	public HomePageClickListener(int mode, Object owner) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {

		switch (this.mode) {

			case 0: {
				final NavController navController = ((HomePageFragment) owner).getNavController();

				final DeepLink.Builder deepLinkBuilder = new DeepLink.Builder();
				deepLinkBuilder.setModule("ui-creditRate");
				deepLinkBuilder.setFragment("creditRateSlideFragment");

				// Unlike the deep links back to the home page elsewhere, this call passes 0 where
				// they pass a destination id.
				UiHelper.navigateToDeepLink(navController, deepLinkBuilder.build(), 0, false,
						12);

				break;
			}

			case 1: {
				final NavController navController = ((HomePageFragment) owner).getNavController();

				final DeepLink.Builder deepLinkBuilder = new DeepLink.Builder();
				deepLinkBuilder.setModule("ui-user");
				deepLinkBuilder.setFragment("UserHomePageFragment");

				// Same call shape as mode 0; only the module and fragment names differ.
				UiHelper.navigateToDeepLink(navController, deepLinkBuilder.build(), 0, false,
						12);
				break;
			}
			default:
				// Any mode other than 0 or 1 throws a NullPointerException.
				throw null;
		}
	}
}
