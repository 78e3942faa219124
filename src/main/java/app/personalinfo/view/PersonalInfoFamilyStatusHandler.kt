/*
 * Applies a family-status choice from a selection sheet. It stores the selected item on the
 * fragment, shows its label, and toggles the children-count rows.
 */
package app.personalinfo.view

import android.view.View
import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFamilyFragment

class PersonalInfoFamilyStatusHandler(private val fragment: PersonalInfoFamilyFragment) :
    (SheetItem) -> Unit {

    override fun invoke(selected: SheetItem) {

        with(fragment) {

            adapter = selected

            binding.tvFamilyStatus.setText(selected.label)

            // Status "788" hides the children count fields
            if (selected.id == "788") {
                binding.incFamilyChildrenCount.root.visibility = View.GONE
                binding.viewFamilyChildrenCount.visibility = View.GONE
            } else {
                binding.incFamilyChildrenCount.root.visibility = View.VISIBLE
                binding.viewFamilyChildrenCount.visibility = View.VISIBLE
            }
        }
    }
}
