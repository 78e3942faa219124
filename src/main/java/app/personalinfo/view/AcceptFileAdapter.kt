/*
 * Shows a list of personal-info files in a RecyclerView, one data-bound row per file, and passes
 * download and delete taps to the callbacks given to the constructor. The adapter keeps the last
 * submitted list in items so other code can read how many files are shown. DiffUtil matches rows
 * by id and redraws a row when its equals result changes.
 */
package app.personalinfo.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.inputs.BindingListAdapter
import app.ui.binding.postToParent
import app.binding.family.FileItemBinding
import ir.calrovan.app.zaltevel.R
import java.util.Locale

class AcceptFileAdapter(
    private val onDownloadClick: ((PersonalInfoFileView) -> Unit)? = null,
    private val onDeleteClick: ((PersonalInfoFileView) -> Unit)? = null
) : BindingListAdapter<PersonalInfoFileView, FileItemBinding>(AcceptFileDiffCallback()) {

    /**
     * Holds the last list passed to submitList, or null before the first call; the state handler
     * reads its size to set up the motion layout.
     */
    var items: List<PersonalInfoFileView>? = null

    /**
     * Bound to each row's fileStatus variable, so changing it affects only rows bound later.
     */
    var eventHandler: AcceptFileEventHandler? = null

    override fun submitList(list: List<PersonalInfoFileView>?) {
        // Stored before the call to super so items already holds the new list while DiffUtil
        // works.
        items = list
        super.submitList(list)
    }

    override fun bindItem(binding: FileItemBinding, item: PersonalInfoFileView, position: Int) {
        binding.fileStatus = eventHandler
        binding.fileInfo = item
        // Picks the PDF icon when ".pdf" appears after the first character, ignoring case. For
        // example, "report.PDF" gets ic_pdf, while ".pdf" (index 0) or "scan.jpg" gets
        // ic_img_stack.
        binding.fileTypeIcon.setImageResource(
                if (item.fileName.lowercase(Locale.ENGLISH).indexOf(".pdf") > 0) {
                    R.drawable.ic_pdf
                } else {
                    R.drawable.ic_img_stack
                }
        )
        // The button bound as rejectButton starts a download of this row's file.
        binding.rejectButton.setOnClickListener {
            onDownloadClick?.invoke(item)
        }
        binding.btnDelete.setOnClickListener {
            onDeleteClick?.invoke(item)
        }
        binding.btnDelete.postToParent()
    }

    override fun createBinding(parent: ViewGroup): FileItemBinding {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_personal_info_accept_file,
                parent,
                false
        )
    }

    class AcceptFileDiffCallback : DiffUtil.ItemCallback<PersonalInfoFileView>() {
        override fun areItemsTheSame(
            oldItem: PersonalInfoFileView,
            newItem: PersonalInfoFileView
        ): Boolean {
            // Rows count as the same item when their ids are equal, so a file whose id stays the
            // same is updated in place rather than removed and added again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PersonalInfoFileView,
            newItem: PersonalInfoFileView
        ): Boolean {
            return oldItem == newItem
        }
    }

}
