package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import app.util.DeepLink;
import app.ui.binding.CoroutineHelper;
import app.ui.binding.UiHelper;
import app.creditrate.payment.CreditRateTimeIdentityConfirmContinuation;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateViewModel;
import ir.calrovan.app.zaltevel.ui.creditRate.IdentityConfirmationFragment;
import kotlin.reflect.KProperty;

/**
 * One listener serves three buttons of IdentityConfirmationFragment. mode picks the action, and
 * owner must be that fragment in every mode or the cast fails.
 */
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
				deepLinkBuilder.setDestination("HomePageFragment");

				// Goes to the home page by deep link. R.id.homePageFragment, false and 8 are
				// passed to UiHelper unchanged.
				UiHelper.navigateToDeepLink(navController, deepLinkBuilder.build(), R.id.homePageFragment, false, 8);
				break;
			}

			case 1: {
				((IdentityConfirmationFragment) this.owner).getNavController().j();
				break;
			}
			case 2: {
				final IdentityConfirmationFragment fragment = (IdentityConfirmationFragment) this.owner;
				final KProperty[] delegatedProperties = IdentityConfirmationFragment.delegatedProperties;
				final CreditRateViewModel viewModel = fragment.getViewModel();
				// Starts the identity confirmation through the fragment's view model, with null as
				// the continuation argument.
				CoroutineHelper.launch(w0.h.a.G(viewModel), u0.a.m0.b_3,
						new CreditRateTimeIdentityConfirmContinuation(viewModel, null));
				break;
			}
			default:
				// Any mode other than 0–2 throws a NullPointerException.
				throw null;
		}
	}
}
