/*
 * Handles the two buttons of CustomBottomSheetDialogFragment. Mode 0 confirms the choice, mode 1
 * only calls showSafely on the sheet, and any other mode throws null.
 */
package unnamed;

import android.view.View;

import app.hilt.fragment.sheet.CustomBottomSheetDialogFragment;
import app.hilt.fragment.sheet.SheetItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetSelectListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    
		public SheetSelectListener(int mode, Object owner) {
			this.mode = mode;
			this.owner = owner;
		}    
    
		@Override
		public final void onClick(View view) {
			switch(this.mode) {
		      case 0: {
				// A current selection replaces initialItem, so confirming without a new pick falls
				// back to the initial item. When both are null, nothing is reported and showSafely
				// is not called.
				SheetItem item = ((CustomBottomSheetDialogFragment) owner).selectedItem;
				if (item != null) {
					((CustomBottomSheetDialogFragment) owner).initialItem = item;
				}

				item = ((CustomBottomSheetDialogFragment) owner).initialItem;
				if (item != null) {
					Function1<SheetItem, Unit> it = ((CustomBottomSheetDialogFragment) owner).onItemSelected;
					if (it != null) {
						// The callback is optional; showSafely runs whether or not it is set, as
						// long as an item exists.
						it.invoke(item);
					}

					CustomBottomSheetDialogFragment.showSafely((CustomBottomSheetDialogFragment) owner);
				}
				return;
			}
			
			
		      case 1: {
				CustomBottomSheetDialogFragment.showSafely((CustomBottomSheetDialogFragment) owner);
				return;
			}
			}
			
            throw null;
		}
}
