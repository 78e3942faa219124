/*
 * Handles button clicks in a DialogManagerFragment. Modes 0 and 1 both call the positive callback
 * and mode 2 calls the negative one, each with the argument 0 when the callback is set. After
 * that, every mode calls F0(false, false) on the fragment.
 */
package unnamed;

import android.view.View;

import app.ui.dialog.DialogManagerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {

	public final int mode;

	public final Object owner;

	public DialogClickListener(int mode, Object owner) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {

		Function1 callback;
		switch (this.mode) {
			case 0: {
				callback = ((DialogManagerFragment) owner).positiveCallback;
				// A null callback is skipped, but F0(false, false) still runs afterwards.
				if (callback != null) {
					// The result is cast to Unit, so a callback that returns another type throws a
					// ClassCastException here.
					Unit result = (Unit) callback.invoke(0);
				}
				((DialogManagerFragment) owner).F0(false, false);
				break;
			}
			case 1: {
				callback = ((DialogManagerFragment) owner).positiveCallback;
				if (callback != null) {
					Unit result = (Unit) (callback.invoke(0));
				}
				((DialogManagerFragment) owner).F0(false, false);
				break;
			}
			case 2: {
				final Function1 callback2 = ((DialogManagerFragment) owner).negativeCallback;
				if (callback2 != null) {
					Unit result = (Unit) (callback2.invoke(0));
				}
				((DialogManagerFragment) owner).F0(false, false);
				break;
			}
			default:
				// Any mode other than 0, 1 or 2 throws a NullPointerException.
				throw null;
		}
	}
}
