/*
 * Records a city picked from a sheet as the fragment's selected city and shows its label in the
 * city input.
 */
package app.personalinfo.view

import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationFragment

class LocationSelectedHandler(
    val locationFragment: PersonalInfoLocationFragment,
) : Function1<SheetItem, Unit> {
    override fun invoke(item: SheetItem) {
        locationFragment.selectedCity = item
        locationFragment.binding.cityInput.setText(item.label)
    }
}
