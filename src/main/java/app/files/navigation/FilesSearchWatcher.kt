/*
 * Only afterTextChanged acts; the other two callbacks are empty. It reads the current list from
 * the view model and submits either the whole list or a filtered copy to the adapter. It also sets
 * binding flags for an empty source list and an empty result.
 */
package app.files.navigation

import android.text.Editable
import android.text.TextWatcher
import ir.calrovan.app.zaltevel.ui.files.FilesListFragment
import ir.calrovan.app.zaltevel.ui.files.PersonalFilesView

/**
 * Filters the files list by file id while the search text changes.
 */
class FilesSearchWatcher(private val fragment: FilesListFragment) : TextWatcher {

    override fun beforeTextChanged(query: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(query: Editable?) {
        val filterPattern = query.toString()

        // Nothing happens while the live data value or its content is null.
        fragment.viewModel.personalFilesLiveData.value?.content?.let { filesList ->
            fragment.binding.setEnabled(filesList.isEmpty())
            if (filterPattern.isNotEmpty()) {
                if (filesList.isNotEmpty()) {
                    val filteredList = ArrayList<PersonalFilesView>()

                    filesList.forEach {
                        // The match is a substring test on fileIdNew as text: the query "12" keeps
                        // 3124 and 120 but not 213.
                        if (it.fileIdNew.toString().contains(filterPattern)) {
                            filteredList.add(it)
                        }
                    }
                    fragment.binding.setVisible(filteredList.isEmpty())
                    fragment.filesListAdapter.submitList(filteredList)
                }
            } else {
                fragment.binding.setVisible(false)
                fragment.filesListAdapter.submitList(filesList)
            }
        }
    }
}
