/*
 * Receives each new value as a plain Object and casts it to List, then hands it to the owning
 * CylaniaFragment. The owner is cast on every call, so it must be that fragment.
 */
package unnamed;

import androidx.lifecycle.Observer;

import ir.calrovan.app.zaltevel.ui.cylania.CylaniaFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Observer for CylaniaFragment. Mode 0 stores the list as cityItems, and mode 1 submits it to the
 * adapter.
 */
public final class CylaniaListObserver implements Observer {
	public final int mode;
	public final Object owner;

	public CylaniaListObserver(int mode, Object owner) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onChanged(Object list) {
		switch (this.mode) {
			case 0: {
				final List list2 = (List) list;
				final CylaniaFragment cylaniaFragment = (CylaniaFragment) this.owner;
				// Mode 0 rejects a null list with a NullPointerException before storing it. Mode 1
				// passes a null list straight to submitList.
				Intrinsics.checkNotNullExpressionValue(list2, "list");
				cylaniaFragment.setCityItems(list2);
				break;
			}
			case 1: {
				final List list2 = (List) list;
				final CylaniaFragment cylaniaFragment = (CylaniaFragment) this.owner;
				cylaniaFragment.getCylaniaAdapter().submitList(list2);
				break;
			}
			default:
				// Any mode other than 0 or 1 throws a NullPointerException.
				throw null;
		}
	}
}
