/*
 * Turns RecyclerView adapter notifications into ListChange values and hands each one to the
 * callback. Once this observer is registered on an adapter, one function can handle every kind of
 * change.
 */
package app.ui.adapter.change

import androidx.recyclerview.widget.RecyclerView

class ListChangeForwarder(
    val callback: (ListChange) -> Unit
) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        // The overload without a payload becomes a RangeChanged with a null payload, so consumers
        // see one type for both overloads.
        callback(ListChange.RangeChanged(positionStart, itemCount, null))
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        callback(ListChange.RangeChanged(positionStart, itemCount, payload))
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        callback(ListChange.RangeInserted(positionStart, itemCount))
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        callback(ListChange.RangeMoved(fromPosition, toPosition, itemCount))
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        callback(ListChange.RangeRemoved(positionStart, itemCount))
    }
}
