/*
 * Shows one team's phone entries. Each entry is bound to a BaseCylaniaItemBinding from
 * item_cylania_tel_info, and its title text opens the dialer on click. CylaniaInfoAdapter creates
 * one of these for every team row it binds.
 */
package app.cylania

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.inputs.BindingListAdapter
import app.cylania.binding.BaseCylaniaItemBinding
import ir.calrovan.app.zaltevel.R

class CylaniaTellAdapter : BindingListAdapter<CylaniaTellInfoView, ViewDataBinding>(diffCallback = object
    : DiffUtil.ItemCallback<CylaniaTellInfoView>() {

    override fun areItemsTheSame(oldItem: CylaniaTellInfoView, newItem: CylaniaTellInfoView): Boolean {
        // Hashing all four fields means an edited name or tel makes the entry a new item rather
        // than a changed one.
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItem: CylaniaTellInfoView, newItem: CylaniaTellInfoView): Boolean {
        // This is reached only for equal hashes, and id then decides whether the entry is rebound.
        return oldItem.id == newItem.id
    }
}) {

    override fun bindItem(binding: ViewDataBinding, item: CylaniaTellInfoView, position: Int) {
        binding as BaseCylaniaItemBinding
        binding.setItem(item)

        // The listener keeps this binding and reads its title text at click time, so it dials
        // whatever the row shows at that moment.
        binding.titleText.setOnClickListener(CylaniaTelClickListener(binding))
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                R.layout.item_cylania_tel_info, parent, false)
        // The cast fails at inflation, not later in bindItem, if the binding is not a
        // BaseCylaniaItemBinding.
        return binding as BaseCylaniaItemBinding
    }
}
