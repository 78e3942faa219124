package app.hilt.fragment.sheet

import androidx.recyclerview.widget.RecyclerView
import w0.s.b.u

/**
 * Scrolls the list to the fragment's scroll position whenever the adapter data changes.
 */
class ScrollToTopObserver constructor(private val fragment: CustomBottomSheetDialogFragment) : RecyclerView.i() {

    /**
     * One scroller is built per observer and reused for every change event.
     */
    private val scroller: RecyclerView.z = object : u(fragment.q0()) {
        override fun k(): Int {
            return -1
        }
    }

    /**
     * Every change callback repeats the same two steps, so scrollPosition is read when each event
     * fires, not when the observer is created.
     */
    override fun b(i: Int, i2: Int) {
        scroller.a_3 = fragment.scrollPosition
        // If the list has no layout manager yet, the event is ignored.
        fragment.binding.rvList.layoutManager?.X0(scroller)
    }

    override fun c(i: Int, i2: Int, obj: Any?) {
        scroller.a_3 = fragment.scrollPosition
        fragment.binding.rvList.layoutManager?.X0(scroller)
    }

    override fun d(i: Int, i2: Int) {
        scroller.a_3 = fragment.scrollPosition
        fragment.binding.rvList.layoutManager?.X0(scroller)
    }

    override fun e(i: Int, i2: Int, i3: Int) {
        scroller.a_3 = fragment.scrollPosition
        fragment.binding.rvList.layoutManager?.X0(scroller)
    }

    override fun f(i: Int, i2: Int) {
        scroller.a_3 = fragment.scrollPosition
        fragment.binding.rvList.layoutManager?.X0(scroller)
    }
}
