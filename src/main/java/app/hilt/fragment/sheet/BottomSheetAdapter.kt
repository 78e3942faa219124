/*
 * Turns a list of SheetItem into inflated radio rows for a RecyclerView, and hands each row's
 * radio-button tap to the onItemClick callback supplied by the owner. Rows are diffed by id for
 * identity and by id plus label for content, so a change only to selected does not count as a
 * content change.
 */
package app.hilt.fragment.sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.inputs.BindingListAdapter
import ir.calrovan.app.zaltevel.R
import androidx.recyclerview.widget.DiffUtil
import app.base.binding.RadioItemBinding as CustomBottomSheetItemBinding

class BottomSheetAdapter(
    private val onItemClick: (SheetItem) -> Unit
) : BindingListAdapter<SheetItem, ViewDataBinding>(object : DiffUtil.ItemCallback<SheetItem>() {
    // Same content: same label and same id
    override fun areContentsTheSame(oldItem: SheetItem, newItem: SheetItem): Boolean {
        return oldItem.label == newItem.label && oldItem.id == newItem.id
    }

    // Same item: same id
    override fun areItemsTheSame(oldItem: SheetItem, newItem: SheetItem): Boolean {
        return oldItem.id == newItem.id
    }
}) {

    // attachToRoot is false so that the RecyclerView adds the inflated row to its parent itself.
    override fun createBinding(parent: ViewGroup): ViewDataBinding =
        DataBindingUtil.inflate<CustomBottomSheetItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_bottom_sheet_item,
            parent,
            false
        )

    override fun bindItem(binding: ViewDataBinding, value: SheetItem, i: Int) {
        val item: SheetItem = value as SheetItem
        val sli: CustomBottomSheetItemBinding = binding as CustomBottomSheetItemBinding
        sli.setModel(item)

        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows and not the one it showed before.
        sli.radioButton.setOnClickListener {
            onItemClick(item)
        }

        // Every row except the last gets true; with 3 items, rows 0 and 1 get true and row 2 gets
        // false.
        sli.setSelected(itemCount - 1 != i)
    }
}
