/*
 * Handles clicks on an IdentityConfirmationFragment. Mode 0 returns to the home page through a
 * deep link to HomePageFragment in ui-home. Mode 1 navigates up. Mode 2 runs
 * getTimeIdentityConfirm on the IO dispatcher in the view model's scope. The owner is cast on each
 * click, so it must be that fragment.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import app.util.DeepLink;
import app.ui.binding.CoroutineHelper;
import app.ui.binding.UiHelper;
import app.creditrate.payment.CreditRateTimeIdentityConfirmContinuationKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateViewModel;
import ir.calrovan.app.zaltevel.ui.creditRate.IdentityConfirmationFragment;

public final class IdentityConfirmationClickListener implements View.OnClickListener {
	public final int mode;

	public final Object owner;

	public IdentityConfirmationClickListener(int mode, Object owner) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				final NavController navController = ((IdentityConfirmationFragment) this.owner).getNavController();
				final DeepLink.Builder deepLinkBuilder = new DeepLink.Builder();
				deepLinkBuilder.setModule("ui-home");
				deepLinkBuilder.setFragment("HomePageFragment");

				// Uses the same deep link and arguments as the home action in
				// CreditRateSlideClickListener.
				UiHelper.navigateToDeepLink(navController, deepLinkBuilder.build(), R.id.homePageFragment, false, 8);
				break;
			}

			case 1: {
				((IdentityConfirmationFragment) this.owner).getNavController().navigateUp();
				break;
			}
			case 2: {
				final IdentityConfirmationFragment fragment = (IdentityConfirmationFragment) this.owner;
				// Read once here and captured by the lambda, which passes it with the continuation
				// to getTimeIdentityConfirm.
				final CreditRateViewModel viewModel = fragment.getViewModel();
				// Starts the identity confirmation through the fragment's view model.
				CoroutineHelper.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
						(scope, cont) -> CreditRateTimeIdentityConfirmContinuationKt.getTimeIdentityConfirm(viewModel, cont));
				break;
			}
			default:
				// Any mode other than 0, 1 or 2 throws a NullPointerException.
				throw null;
		}
	}
}
