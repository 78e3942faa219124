/*
 * Handles clicks for the city screen's toolbar and city picker. The constructor's mode chooses the
 * action, and owner is the CylaniaFragment that every branch casts it to. Mode 0 hides the search
 * toolbar. Mode 1 either reopens and clears the search or navigates up. Mode 2 builds a bottom
 * sheet of cities headed by an all-cities entry and preselects the entry whose id matches the
 * fragment's search text. Any other mode ends by throwing null, which raises a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.binding.SearchBaseBinding;
import app.hilt.fragment.sheet.CustomBottomSheetDialogFragment;
import app.hilt.fragment.sheet.SheetItem;
import app.cylania.CylaniaDataInfoView;
import app.cylania.CylaniaSelectionHandler;
import app.zaltevel.ui.user.password.CoroutineUtils;
import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.cylania.CylaniaFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CylaniaToolbarListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick (0, 1 or 2); an owner that is not a CylaniaFragment fails with
     * a ClassCastException at the first cast.
     */
    public final int mode;
    public final Object owner;

        public CylaniaToolbarListener(int mode, Object owner) {
            this.mode = mode;
            this.owner = owner;
        }

		@Override
		public final void onClick(View view) {
			switch (mode) {
		      case 1:
				SearchBaseBinding toolbar = ((CylaniaFragment)owner).getBinding().toolbar;
				// Only an explicit FALSE reopens the search; a null visible flag falls through to
				// navigateUp, just like TRUE.
				if (Objects.equals(toolbar.visible, Boolean.FALSE)) {
					toolbar = ((CylaniaFragment)owner).getBinding().toolbar;
					toolbar.setVisible(true);
					((SearchBaseBinding)((CylaniaFragment)owner).getBinding().toolbar).searchInput.setText("");
					((CylaniaFragment)owner).getViewModel().setSearchQuery("");
				} else {
					((CylaniaFragment)owner).getNavController().navigateUp();
				}

				return;
			
			
		      case 0:
				toolbar = ((CylaniaFragment)owner).getBinding().toolbar;
				toolbar.setVisible(false);
				return;
			
			
		      case 2: {
				CylaniaFragment fragment = ((CylaniaFragment)owner);
				List<CylaniaDataInfoView> cities = CollectionsKt.toMutableList((java.util.Collection<CylaniaDataInfoView>) fragment.getCityItems());
				String string = fragment.getString(R.string.label_choose_all_city);
				// entry for all cities goes first
				CylaniaDataInfoView allCities = new CylaniaDataInfoView("", Integer.valueOf(-1), string, Integer.valueOf(0), "", CollectionsKt.emptyList());
				((ArrayList<CylaniaDataInfoView>) cities).add(0, allCities);
				int n = CoroutineUtils.collectionSizeOrDefault(cities, 10);
				
				ArrayList<SheetItem> items =  new ArrayList<>(n);
				// Each SheetItem id is String.valueOf(item.getId()), so a null city id becomes the
				// text "null".
				for (CylaniaDataInfoView item : cities) {
					items.add(
						new SheetItem(String.valueOf(item.getId()), item.getProvince(), false, "")
					);
				}
				
				String title = fragment.getString(R.string.label_choose_city);
				CustomBottomSheetDialogFragment.PeekSize size = CustomBottomSheetDialogFragment.PeekSize.Percent100;
				String selectedId = fragment.getSearchText();
				ArrayList<Unit> visited = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(items, 10));
				SheetItem selected = null;
				int selectedIndex = 0;
				int i = 0;
				// finds the entry of the current selection and its position
				for (SheetItem sheetItem : items) {
					// The counter is checked before use, so an index that wraps past
					// Integer.MAX_VALUE stops with an overflow error instead of going negative.
					int next = i + 1;
					if (i < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					// The loop never breaks, so with duplicate ids the last match wins; with no
					// match, selected stays null and selectedIndex stays 0. Example: cities with
					// ids 5 and 7 and search text "7" give items at indices 0, 1 and 2, and index
					// 2 is selected.
					if (Objects.equals(sheetItem.getId(), selectedId)) {
						selected = sheetItem;
						selectedIndex = i;
					}
					visited.add(Unit.INSTANCE);
					i = next;
				}

				CylaniaSelectionHandler handler = new CylaniaSelectionHandler(fragment);
				CustomBottomSheetDialogFragment sheet = new CustomBottomSheetDialogFragment(title, true, true, size, items, selected, selectedIndex, handler, null);
				FragmentManager fragmentManager = fragment.getChildFragmentManager();
				// The sheet goes into the fragment's child FragmentManager under the tag "state",
				// and selections are handed to the CylaniaSelectionHandler built around the same
				// fragment.
				sheet.showDialog(fragmentManager, "state");
				return;
			}
			}
            throw null;
		}
}
