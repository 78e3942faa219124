/*
 * Holds a data binding and passes its root view to RecyclerView as the item view.
 */
package app.inputs

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding>(
        val binding: T
) : RecyclerView.ViewHolder(binding.root)
