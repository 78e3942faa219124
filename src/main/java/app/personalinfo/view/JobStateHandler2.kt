/*
 * Handles a city picked from a sheet: it stores the item on the fragment, puts its label in the
 * city field, and shows the leased-price label and input only for one specific item id, hiding
 * them for every other id.
 */
package app.personalinfo.view

import android.view.View
import app.hilt.fragment.sheet.SheetItem
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobFragment

class JobStateHandler2(
    private val fragment: PersonalInfoJobFragment
) : (SheetItem) -> Unit {

    override fun invoke(item: SheetItem) {
        fragment.selectedCity = item
        fragment.binding.etCity.setText(item.label)
        // Only this item shows the leased price field
        if (item.id == "867") {
            fragment.binding.tvAddressLeasedPrice.visibility = View.VISIBLE
            fragment.binding.tilAddressLeasedPrice.visibility = View.VISIBLE
        } else {
            fragment.binding.tvAddressLeasedPrice.visibility = View.GONE
            fragment.binding.tilAddressLeasedPrice.visibility = View.GONE
        }
    }
}
