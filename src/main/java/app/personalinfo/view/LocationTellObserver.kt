/*
 * Rebinds the fragment's views from the observed personal info view on every change, passing a
 * null value on to bindState as well.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationTellFragment

class LocationTellObserver(
    val fragment: PersonalInfoLocationTellFragment,
) : Observer<PersonalInfoView?> {
    override fun onChanged(value: PersonalInfoView?) {
        fragment.binding.bindState(value)
    }
}
