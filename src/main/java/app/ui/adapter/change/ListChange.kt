/*
 * Describes one list change as a value: an inserted, changed, moved or removed range of items,
 * where a change may carry a nullable payload.
 */
package app.ui.adapter.change

sealed class ListChange {
    data class RangeInserted(val positionStart: Int, val itemCount: Int): ListChange()
    data class RangeChanged(val positionStart: Int, val itemCount: Int, val payload: Any?): ListChange()
    data class RangeMoved(val fromPosition: Int, val toPosition: Int, val itemCount: Int): ListChange()
    data class RangeRemoved(val positionStart: Int, val itemCount: Int): ListChange()
}
