/*
 * Rebinds the income fragment's views each time the observed personal info view changes, passing a
 * null value on to bindState as well.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoIncomeFragment

class IncomeObserver(
    val fragment: PersonalInfoIncomeFragment,
) : Observer<PersonalInfoView?> {
    override fun onChanged(value: PersonalInfoView?) {
        fragment.binding.bindState(value)
    }
}
