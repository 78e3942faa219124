/*
 * Shows guide entries as expandable rows in a RecyclerView, with one bullet view per description
 * string. Tapping the header of a row whose flag is true does four things: it stores that row in
 * expandedPosition, toggles lastExpandedPosition, smooth-scrolls the row to the top and rebinds
 * every row through notifyDataSetChanged. bindItem then reads the two position fields to decide
 * which row opens, closes or snaps shut. Both fields start at -1, meaning no row.
 */
package app.menu.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.inputs.BindingListAdapter
import app.ui.binding2.DetailCardBinding as ItemGuideBinding
import app.ui.binding2.BulletTextBinding as LayoutBulletGuidBinding
import ir.calrovan.app.zaltevel.R

class GuideAdapter(private val recyclerView: RecyclerView) :
    BindingListAdapter<GuideView, ItemGuideBinding>(object :
        DiffUtil.ItemCallback<GuideView>() {
        override fun areItemsTheSame(
            oldItem: GuideView,
            newItem: GuideView
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: GuideView,
            newItem: GuideView
        ): Boolean {
            // Only id and step are compared, so a change confined to title, description or flag
            // counts as unchanged content.
            return oldItem.id == newItem.id && oldItem.step == newItem.step
        }
    }) {

    // Row whose header was tapped last; only this row animates its toggle.
    private var expandedPosition = -1
    // Row currently open, or -1 when the last tap closed it.
    private var lastExpandedPosition = -1

    override fun bindItem(
        binding: ItemGuideBinding,
        item: GuideView,
        position: Int
    ) {
        binding.setItem(item)


        // A recycled or rebound row still holds the bullets of its last bind.
        binding.lyDetails.removeAllViews()
        // Each description string becomes one bullet view, in array order; an empty array leaves
        // the details area empty.
        item.description.forEach {
            binding.lyDetails.addView(
                DataBindingUtil.inflate<LayoutBulletGuidBinding>(
                    LayoutInflater.from(binding.lyDetails.context),
                    R.layout.layout_bullet_guid,
                    binding.lyDetails,
                    false
                ).apply {
                    setTitle(it)
                }.root
            )
        }


        binding.clHeader.setOnClickListener {
            if (item.flag) {
                expandedPosition = position
                // With row 3 open, a tap on row 3 finds lastExpandedPosition equal to 3 and sets
                // it to -1, so the row closes; the next tap sets it back to 3.
                lastExpandedPosition = if (lastExpandedPosition == position) -1 else position
                val smoothScroller = object : LinearSmoothScroller(binding.clHeader.context) {
                    // SNAP_TO_START lines up the tapped row's top with the list's top instead of
                    // scrolling the least distance.
                    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                }
                smoothScroller.targetPosition = position
                recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                // A full rebind is needed so rows other than the tapped one can collapse their
                // open details.
                notifyDataSetChanged()
            }
        }

        // The tapped item toggles with an animation; any other open item is collapsed at once
        if (expandedPosition == position) {
            if (lastExpandedPosition == position) {
                binding.setSelected(true)
                binding.iconView.animate().setDuration(500).rotation(-180f)
                    .start()
                binding.lyDetails.visibility = View.VISIBLE
            } else {
                binding.setSelected(false)
                binding.iconView.animate().setDuration(500).rotation(0f)
                    .start()
                binding.lyDetails.visibility = View.GONE
            }
        } else {
            // Only rows still showing details are reset, with zero duration so the icon snaps back
            // without animating.
            if (binding.lyDetails.visibility == View.VISIBLE) {
                binding.setSelected(false)
                binding.iconView.animate().setDuration(0).rotation(0f)
                    .start()
                binding.lyDetails.visibility = View.GONE
            }
        }

    }

    override fun createBinding(parent: ViewGroup): ItemGuideBinding {
        return DataBindingUtil.inflate<ItemGuideBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_guide,
            parent,
            false
        )
    }

}
