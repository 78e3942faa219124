/*
 * Handles a pick from a selection sheet on the job step by storing it as the fragment's
 * selectedProvince and showing its label in tvProvince.
 */
package app.personalinfo.view

import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobFragment

class PersonalInfoJobStatusHandler(private val fragment: PersonalInfoJobFragment) :
    (SheetItem) -> Unit {

    override fun invoke(selected: SheetItem) {

        with(fragment) {
            selectedProvince = selected
            binding.tvProvince.text = selected.label
        }
    }
}
