/*
 * Lists menu entries as icon rows and passes a tapped row's MenuItemView to the optional
 * onItemClick callback.
 */
package app.menu.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.inputs.BindingListAdapter
import app.ui.binding2.IconItemBinding as ItemMenuListBinding
import ir.calrovan.app.zaltevel.R

class MenuAdapter(
    private val onItemClick: ((MenuItemView) -> Unit)?
) : BindingListAdapter<MenuItemView, ItemMenuListBinding>(object : DiffUtil.ItemCallback<MenuItemView>() {
    override fun areItemsTheSame(oldItem: MenuItemView, newItem: MenuItemView): Boolean {
        // Rows are matched by label alone, so two entries sharing a label count as the same item.
        return oldItem.label == newItem.label
    }

    override fun areContentsTheSame(oldItem: MenuItemView, newItem: MenuItemView): Boolean {
        return oldItem.label == newItem.label && oldItem.imageId == newItem.imageId
    }
}) {

    override fun bindItem(binding: ItemMenuListBinding, item: MenuItemView, position: Int) {
        binding.setIcon(item)
    }

    override fun createBinding(parent: ViewGroup): ItemMenuListBinding {
        val binding: ItemMenuListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_menu_list,
                parent,
                false
        )

        // Set once per created view, the listener reads binding.icon at tap time, so a recycled
        // row reports the item it currently shows; nothing happens while icon is null or when no
        // callback was given.
        binding.root.setOnClickListener { binding.icon?.let { onItemClick?.invoke(it) } }
        return binding
    }
}
