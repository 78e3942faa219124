/*
 * Mutable row model; id decides row identity and which rows are selected.
 */
package app.hilt.fragment.sheet

open class SheetItem(
    var id: String,
    var label: String? = null,
    var selected: Boolean = false,
    var idView: String = ""
)
