/*
 * Lists a file's messages through BindingListAdapter. Each row inflates item_file_message and gets
 * its PersonalFileMessageView through data binding. The DiffUtil callback given to the base class
 * decides how list updates are compared.
 */
package app.files.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.inputs.BindingListAdapter
import ir.calrovan.app.zaltevel.R
import app.files.binding.FileItemBinding as ItemFileMessageBinding

class FilesMessageListAdapter : BindingListAdapter<PersonalFileMessageView, ViewDataBinding>(object :
    DiffUtil.ItemCallback<PersonalFileMessageView>() {
    override fun areItemsTheSame(
        oldItem: PersonalFileMessageView,
        newItem: PersonalFileMessageView
    ): Boolean =
        false

    override fun areContentsTheSame(
        oldItem: PersonalFileMessageView,
        newItem: PersonalFileMessageView
    ): Boolean =
        oldItem.name == newItem.name

}) {

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without attaching to parent (false), because the RecyclerView adds the row
        // itself.
        return DataBindingUtil.inflate<ItemFileMessageBinding>(
            inflater, R.layout.item_file_message, parent, false
        )
    }

    override fun bindItem(
        binding: ViewDataBinding,
        item: PersonalFileMessageView,
        position: Int
    ) {
        // The cast holds because createBinding only produces ItemFileMessageBinding instances.
        val mBinding = binding as ItemFileMessageBinding
        val mItem = item as PersonalFileMessageView

        mBinding.fileItem = mItem
    }
}
