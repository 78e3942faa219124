/*
 * Scrolls the team list back to the top when rows are inserted at its start after the list already
 * held rows. It receives list changes as a function and reads the fragment's RecyclerView and
 * adapter. Every change that is not a range insert is ignored.
 */
package app.cylania

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.change.ListChange
import ir.calrovan.app.zaltevel.ui.cylania.CylaniaFragment

class CylaniaScrollHandler(private val fragment: CylaniaFragment) : (ListChange) -> Unit {
    override fun invoke(change: ListChange) {
        if (change is ListChange.RangeInserted) {
            val recyclerView: RecyclerView = fragment.binding.cylaniaList
            val layoutManager = recyclerView.layoutManager
            // The result is -1 when the layout manager is not linear or no row is fully visible,
            // and in that case no scroll happens.
            val firstCompletelyVisibleItemPosition =
                    if (layoutManager is LinearLayoutManager) layoutManager
                            .findFirstCompletelyVisibleItemPosition()
                    else -1
            // An insert whose itemCount equals the whole list size is skipped, for example a first
            // load of 20 rows into an empty list. By contrast, 3 rows inserted at 0 into a list
            // that now holds 23 scroll to the top.
            if (firstCompletelyVisibleItemPosition != -1
                    && change.positionStart == 0
                    && fragment.cylaniaAdapter.currentList.size != change.itemCount) {
                fragment.binding.cylaniaList.scrollToPosition(0)
            }
        }
    }
}
