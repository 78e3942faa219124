/*
 * Shows PersonalFilesView rows through a data-binding list adapter and sends row, delete,
 * validation and pay clicks to the four callbacks given by the caller. DiffUtil treats rows with
 * the same fileId as the same item. It rebinds a row only when the fields it compares change.
 */
package app.files.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.files.binding.PersonalFilesBaseBinding
import app.inputs.BindingListAdapter
import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView

class FilesAdapter(
    private val onDetailsClick: ((PersonalFilesView) -> Unit),
    private val onDeleteClick: ((PersonalFilesView) -> Unit),
    private val onValidationClick: ((PersonalFilesView) -> Unit),
    private val onPayClick: ((PersonalFilesView) -> Unit)
) :
    BindingListAdapter<PersonalFilesView, ViewDataBinding>(
        object : DiffUtil.ItemCallback<PersonalFilesView>() {
            override fun areItemsTheSame(
                oldItem: PersonalFilesView,
                newItem: PersonalFilesView
            ): Boolean = oldItem.fileId == newItem.fileId

            /**
             * Only statusId and customerFlag are compared, so changes to any other field of an
             * item with the same fileId are not treated as a content change.
             */
            override fun areContentsTheSame(
                oldItem: PersonalFilesView,
                newItem: PersonalFilesView
            ): Boolean =
                oldItem.statusId == newItem.statusId && oldItem.customerFlag == newItem.customerFlag
        }) {

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        // attachToParent is false because RecyclerView adds the row view itself.
        return DataBindingUtil.inflate<PersonalFilesBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_files,
            parent,
            false
        )
    }


    // The cast relies on createBinding always returning a PersonalFilesBaseBinding. Listeners are
    // set again on every bind, so a recycled row always reports its current item.
    override fun bindItem(binding: ViewDataBinding, item: PersonalFilesView, position: Int) {
        (binding as PersonalFilesBaseBinding).setFilesView(item)
        binding.containerLayout.setOnClickListener { onDetailsClick(item) }
        binding.primaryButton.setOnClickListener { onDeleteClick(item) }
        UiHelper.postToParent(binding.primaryButton)
        binding.tertiaryButton.setOnClickListener { onValidationClick(item) }
        UiHelper.postToParent(binding.tertiaryButton)
        binding.secondaryButton.setOnClickListener { onPayClick(item) }
        UiHelper.postToParent(binding.secondaryButton)
    }

}
