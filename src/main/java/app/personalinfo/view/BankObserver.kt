/*
 * Copies each state it observes, null included, into the fragment's binding as its
 * personalInfoViewModel.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoBankFragment

class BankObserver(val fragment: PersonalInfoBankFragment) : Observer<PersonalInfoView?> {

    override fun onChanged(state: PersonalInfoView?) {
        fragment.binding.personalInfoViewModel = state
    }
}
