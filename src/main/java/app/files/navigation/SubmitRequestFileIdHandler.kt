/*
 * Applies a sheet selection to the submit request: the item's id becomes the request id and its
 * label fills the input.
 */
package app.files.navigation

import ir.calrovan.app.zaltevel.ui.files.*
import app.hilt.fragment.sheet.SheetItem

class SubmitRequestFileIdHandler(
    private val fragment: SubmitRequestFragment
) : (SheetItem) -> Unit {

    override fun invoke(data: SheetItem) {
        // A non-numeric id such as "12a" gives null rather than throwing.
        fragment.submitRequestViewModel.requestIdLiveData.value = data.id.toLongOrNull()
        fragment.binding.inputEditText.setText(data.label)
    }
}
