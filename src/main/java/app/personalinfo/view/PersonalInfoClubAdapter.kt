/*
 * Shows the personal-info club list as data-bound rows, with DiffUtil deciding which rows change.
 * Each submitted list is also kept in items, because bindItem needs its size to work out a row's
 * checked state. A row's delete button reports first the item and then its bound position through
 * the two callbacks.
 */
package app.personalinfo.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.family.AbstractDeleteItemBinding
import app.inputs.BindingListAdapter
import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.R

class PersonalInfoClubAdapter(
    private val onPositionClick: (Int) -> Unit,
   private  val onItemClick: (PersonalInfoClubInformationView) -> Unit
) : BindingListAdapter<PersonalInfoClubInformationView, AbstractDeleteItemBinding>(
    object : DiffUtil.ItemCallback<PersonalInfoClubInformationView>() {
        override fun areItemsTheSame(
            oldItem: PersonalInfoClubInformationView,
            newItem: PersonalInfoClubInformationView
        ): Boolean {
            return oldItem.id ==newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PersonalInfoClubInformationView,
            newItem: PersonalInfoClubInformationView
        ): Boolean {
            // Only clubName and id are compared, so a change to status, from or the button flags
            // alone does not rebind the row.
            return oldItem.clubName == newItem.clubName && oldItem.id == newItem.id
        }
    }
) {

    var items: List<PersonalInfoClubInformationView>? = null

    // Storing the list before calling super means items already holds the new list when the rows
    // bind again, and a null list clears it.
    override fun submitList(list: List<PersonalInfoClubInformationView>?) {
        this.items = list
        super.submitList(list)
    }

    override fun createBinding(parent: ViewGroup): AbstractDeleteItemBinding {
        return DataBindingUtil.inflate<AbstractDeleteItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_personal_info_club,
            parent,
            false
        )
    }

    override fun bindItem(binding: AbstractDeleteItemBinding, item: PersonalInfoClubInformationView, position: Int) {
        val itemBinding = binding

        itemBinding.setOption(item)

        itemBinding.root.setOnClickListener(NavigationClickListener(itemBinding))

        itemBinding.radioButton.setOnCheckedChangeListener(EmptyCheckedChangeListener)

        itemBinding.btnDelete.setOnClickListener {

            onItemClick(item)
            onPositionClick(position)
        }

        UiHelper.postToParent(itemBinding.btnDelete)



        val itemSize = this.items?.size ?: 0
        // Every row except the last is checked. With 3 items the size gives 2, so positions 0 and
        // 1 are checked and position 2 is not. With no list the size is 0, and the threshold -1
        // leaves every row unchecked.
        itemBinding.setChecked(itemSize-1 > position)

    }

}
