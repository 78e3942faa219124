package app.files.navigation

import app.hilt.fragment.sheet.SheetItem

class SubmitRequestFileIdHandler(
    private val fragment: SubmitRequestFragment
) : (SheetItem) -> Unit {

    override fun invoke(data: SheetItem) {
        // Stores the chosen id for the validation request, then mirrors the item's label in the
        // form.
        fragment.submitRequestViewModel.requestIdLiveData.value = data.id.toLongOrNull()
        fragment.binding.input.setText(data.label)
        fragment.binding.selectedViewId = data.viewId
        fragment.binding.label = data.label
    }
}
