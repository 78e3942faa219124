/*
 * Callback taking an Integer for the home screen's version-update prompt. Mode picks the response,
 * and owner is the VersionResultHandler whose fragment supplies the view model or activity. Mode 0
 * starts a version check, mode 1 closes the app, and any other mode throws null.
 */
package unnamed;

import app.ui.binding.CoroutineHelper;
import app.home.update.CheckVersionCoroutine;
import app.home.update.VersionResultHandler;
import ir.calrovan.app.zaltevel.ui.home.HomeFrgViewModel;
import ir.calrovan.app.zaltevel.ui.home.HomePageFragment;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomePageActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int mode;
    public final Object owner;
    
		public HomePageActionHandler(int mode, Object owner) {
			super(1);
			this.mode = mode;
			this.owner = owner;
		}
    
		@Override
		public final Unit invoke(Integer value) {
			switch(mode) {
		      case 0: {
				// The value itself is unused; unboxing it makes a null argument fail with a
				// NullPointerException.
				value.intValue();
				HomePageFragment fragment = ((VersionResultHandler) owner).fragment;
				
				HomeFrgViewModel model = fragment.getHomeViewModel();
				// The check runs as CheckVersionCoroutine in the view model's scope on the IO
				// dispatcher, so it is tied to the view model's lifetime.
				CoroutineHelper.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), new CheckVersionCoroutine(model));
				return Unit.INSTANCE;
			}
			
			case 1: {
				value.intValue();
				
				((VersionResultHandler) owner).fragment.requireActivity().finishAffinity();
				System.exit(0);
				// Reached only if exit returns; Java needs this branch to end in a return or a
				// throw.
				throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
			}
			
			}				
            throw null;
		}
}
