/*
 * Shows the team list. Each row is bound to a BaseCylaniaInfoBinding inflated from
 * item_cylania_recyclerview, and each row gets its own nested CylaniaTellAdapter filled with that
 * row's phone entries. The diff callback passed to BindingListAdapter decides which rows count as
 * the same item and which of those need rebinding.
 */
package app.cylania

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.inputs.BindingListAdapter
import app.cylania.binding.BaseCylaniaInfoBinding
import ir.calrovan.app.zaltevel.R

class CylaniaInfoAdapter : BindingListAdapter<CylaniaDataInfoView, ViewDataBinding>(diffCallback = object
    : DiffUtil.ItemCallback<CylaniaDataInfoView>() {

    override fun areItemsTheSame(oldItem: CylaniaDataInfoView, newItem: CylaniaDataInfoView): Boolean {
        // The data-class hashCode covers all six fields, so a change in any field makes the row
        // count as a different item.
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItem: CylaniaDataInfoView, newItem: CylaniaDataInfoView): Boolean {
        // DiffUtil asks this only for rows whose hashes matched, and then comparing id decides
        // whether the row is rebound.
        return oldItem.id == newItem.id
    }
}) {

    override fun bindItem(binding: ViewDataBinding, item: CylaniaDataInfoView, position: Int) {
        // Throws ClassCastException if the layout's binding is not a BaseCylaniaInfoBinding.
        binding as BaseCylaniaInfoBinding
        binding.setCylaniaInfo(item)
        // A fresh nested adapter is attached on every bind, so a recycled row holds exactly this
        // item's tels and none from the row it showed before.
        val adapter : CylaniaTellAdapter = CylaniaTellAdapter()
        binding.telList.adapter = adapter
        adapter.submitList(item.tels)
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_cylania_recyclerview,
                parent, false)
    }
}
