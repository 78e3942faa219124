/*
 * Applies a province chosen from a sheet. It stores the item id as the fragment's search text,
 * replaces the view model's search filter and shows the label in the club code input.
 */
package app.cylania

import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.ui.cylania.CylaniaFragment

class CylaniaSelectionHandler(private val fragment: CylaniaFragment) : (SheetItem) -> Unit {
    override fun invoke(item: SheetItem) {
        fragment.searchText = item.id
        // Id "-1" clears both the province and the search word.
        if (item.id == "-1") fragment.viewModel.searchQuery.value = CylaniaInfoFilter("", "")
        else {
            val viewModel = fragment.viewModel
            // The label becomes the province title. wordSearch starts null and is copied from the
            // current filter when one exists.
            val filter = CylaniaInfoFilter(item.label.toString())
            // keep the current search word when the province changes
            viewModel.searchQuery.value?.let { filter.wordSearch = it.wordSearch }
            viewModel.searchQuery.value = filter
        }
        fragment.binding.clubCodeInput.setText(item.label)
    }
}
