/*
 * Handles a pick from a selection sheet. It stores the item on the fragment, shows its label, then
 * refreshes the description's visibility.
 */
package app.personalinfo.view

import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationFragment

class PersonalInfoLocationObserver(
    val fragment: PersonalInfoLocationFragment
) : Function1<SheetItem, Unit> {
    override fun invoke(p1: SheetItem) {
        fragment.selectedCountry = p1
        fragment.binding.selectedText.setText(p1.label)

        PersonalInfoLocationFragment.updateDescriptionVisibility(fragment)
    }
}
