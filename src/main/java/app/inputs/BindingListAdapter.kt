/*
 * Generic ListAdapter base where subclasses supply only createBinding, which inflates a
 * data-binding layout, and bindItem, which fills it. Each view holder wraps its binding.
 */
package app.inputs

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BindingListAdapter<T, V: ViewDataBinding>(diffCallback: DiffUtil.ItemCallback<T>)
	: ListAdapter<T, BindingViewHolder<V>>(diffCallback)
{
	override fun onBindViewHolder(holder: BindingViewHolder<V>, position: Int) {
		bindItem(holder.binding, getItem(position), position)
		// Flushing applies the bound values right away, before the row is laid out, instead of on
		// the next frame.
		holder.binding.executePendingBindings()
	}

	abstract fun bindItem(binding: V, item: T, position: Int)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<V> {
		return BindingViewHolder(createBinding(parent))
	}

	abstract fun createBinding(parent: ViewGroup): V
}
