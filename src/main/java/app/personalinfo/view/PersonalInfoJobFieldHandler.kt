/*
 * Handles a pick from a selection sheet on the job step by recording it as the fragment's
 * selectedDistrict and showing its label in tvDistrict.
 */
package app.personalinfo.view

import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobFragment

class PersonalInfoJobFieldHandler(private val fragment: PersonalInfoJobFragment) :
    (SheetItem) -> Unit {

    override fun invoke(selected: SheetItem) {

        with(fragment) {
            selectedDistrict = selected
            binding.tvDistrict.text = selected.label
        }
    }
}
