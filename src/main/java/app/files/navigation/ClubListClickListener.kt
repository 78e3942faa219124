/*
 * Opens a bottom sheet for picking a club from the fragment's club data, or a warning dialog when
 * that data is null or empty. Each club becomes a sheet item. The item whose id equals the view
 * model's requestIdLiveData value is preselected, and the chosen item is handed to
 * SubmitRequestFileIdHandler.
 */
package app.files.navigation

import android.text.Html
import android.view.View
import app.ui.binding.UiHelper
import app.hilt.fragment.sheet.CustomBottomSheetDialogFragment
import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.files.SubmitRequestFragment

internal class ClubListClickListener(private val fragment: SubmitRequestFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val sheetData = fragment.clubDataList
        if (sheetData.isNullOrEmpty()) {
            val context = fragment.requireContext()
            val title = fragment.getString(R.string.label_request_validation)
            val message = Html.fromHtml(fragment.getString(R.string.msg_request_validation_club_empty_error))
            UiHelper.createWarningDialog(context, title, message)
                .show(fragment.childFragmentManager, "clubListEmptyError")
        } else {
            val sheetTitle = fragment.getString(R.string.label_club_select_title)
            // A null id gives an empty key and is never marked selected, even when the live data
            // value is also null.
            val sheetItems = sheetData.map {
                // The third argument marks the club already chosen.
                SheetItem(
                    it.id?.toString() ?: "", it.unionName, it.id != null && it.id == fragment.submitRequestViewModel.requestIdLiveData.value, it.unionId.toString()
                )
            }
            // The chosen item becomes the preselected one
            var selectedItem: SheetItem? = null
            var selectedIndex = 0
            // If several items are selected, the last one wins; with none, index 0 and a null item
            // are passed. For example, selected flags false, true, false give index 1.
            sheetItems.mapIndexed { index, item ->
                if (item.selected) {
                    selectedIndex = index
                    selectedItem = item
                }
            }
            CustomBottomSheetDialogFragment(
                sheetTitle,
                true,
                true,
                CustomBottomSheetDialogFragment.PeekSize.Percent100,
                sheetItems,
                selectedItem,
                selectedIndex,
                SubmitRequestFileIdHandler(fragment),
                null
            )
                .showDialog(fragment.childFragmentManager, "Club list")
        }
    }
}
