/*
 * Records a province picked from a sheet as the fragment's selected province, shows its label in
 * the province input, and empties the city input.
 */
package app.personalinfo.view

import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationFragment

class LocationPickHandler(
    val locationFragment: PersonalInfoLocationFragment,
) : Function1<SheetItem, Unit> {
    override fun invoke(item: SheetItem) {
        locationFragment.selectedProvince = item
        locationFragment.binding.provinceInput.setText(item.label)
        locationFragment.binding.cityInput.setText("")
    }
}
