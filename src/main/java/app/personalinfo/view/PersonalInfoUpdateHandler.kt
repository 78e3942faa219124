/*
 * Stores the sheet item picked for the personal form in the fragment's listAdapter field and shows
 * its label in selectedItemText.
 */
package app.personalinfo.view

import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoPersonalFragment

class PersonalInfoUpdateHandler(val fragment: PersonalInfoPersonalFragment) : (SheetItem) -> Unit {
    override fun invoke(it: SheetItem) {
        fragment.apply {
            listAdapter = it
            binding.selectedItemText.setText(it.label)
        }
    }
}
