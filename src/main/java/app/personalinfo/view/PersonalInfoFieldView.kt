/*
 * Editable view model for a personal-info field, which turns into a selectable sheet item or back
 * into a PersonalInfoField.
 */
package app.personalinfo.view

import app.hilt.fragment.sheet.SheetItem
import app.personal.info.validation.PersonalInfoField

data class PersonalInfoFieldView(
    var id: String,
    var field: String?,
    var parentId: String?,
    var typeId: String?
) {
    fun toItem(selectedId: String?): SheetItem {
        // A null selectedId becomes the string "null", so it matches only an id that is literally
        // "null".
        return if (selectedId.toString() == this.id)
            SheetItem(this.id, this.field, true)
        else SheetItem(this.id, this.field, false)
    }

    fun toModel() = PersonalInfoField(this.id, this.field, this.parentId, this.typeId)

}
