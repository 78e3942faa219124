/*
 * Watches the sheet's adapter and, on any insert, removal, move or range change, smoothly scrolls
 * the fragment's RecyclerView to fragment.scrollPosition as read at that moment. onChanged is not
 * overridden, so notifyDataSetChanged starts no scroll. A single scroller instance is reused, and
 * each handler sets its target before starting it.
 */
package app.hilt.fragment.sheet

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls the list to the fragment's scroll position whenever the adapter data changes.
 */
class ScrollToTopObserver constructor(private val fragment: CustomBottomSheetDialogFragment) : RecyclerView.AdapterDataObserver() {

    /**
     * requireContext() runs at construction, so the fragment must be attached when this observer
     * is created; -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the target row with the
     * top.
     */
    private val scroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(fragment.requireContext()) {
        override fun getVerticalSnapPreference(): Int {
            return -1
        }
    }

    override fun onItemRangeChanged(i: Int, i2: Int) {
        scroller.targetPosition = fragment.scrollPosition
        // If no layout manager is set, the safe call skips the scroll.
        fragment.binding.recyclerView.layoutManager?.startSmoothScroll(scroller)
    }

    override fun onItemRangeChanged(i: Int, i2: Int, obj: Any?) {
        scroller.targetPosition = fragment.scrollPosition
        fragment.binding.recyclerView.layoutManager?.startSmoothScroll(scroller)
    }

    override fun onItemRangeInserted(i: Int, i2: Int) {
        scroller.targetPosition = fragment.scrollPosition
        fragment.binding.recyclerView.layoutManager?.startSmoothScroll(scroller)
    }

    override fun onItemRangeMoved(i: Int, i2: Int, i3: Int) {
        scroller.targetPosition = fragment.scrollPosition
        fragment.binding.recyclerView.layoutManager?.startSmoothScroll(scroller)
    }

    override fun onItemRangeRemoved(i: Int, i2: Int) {
        scroller.targetPosition = fragment.scrollPosition
        fragment.binding.recyclerView.layoutManager?.startSmoothScroll(scroller)
    }
}
