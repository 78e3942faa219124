/*
 * Binds each new PersonalInfoState to the personal-info form. It picks the sex entry matching the
 * user's gender id, stores it as listAdapter, shows its label, then binds the rest.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoPersonalFragment

class PersonalInfoPersonalObserver(
    private val fragment: PersonalInfoPersonalFragment,
) : Observer<PersonalInfoState> {

    override fun onChanged(state: PersonalInfoState) {

        // The result is null when either list is missing or no id matches, which leaves the sex
        // field empty.
        fragment.listAdapter = (
            state.sex
                ?.find { it.id == state.userInformation?.genderId }
                ?.toItem(state.userInformation?.genderId)
        )
        fragment.binding.apply {
            etSex.setText(
                fragment.listAdapter?.label.orEmpty()
            )
            bindState(state)
        }
    }
}
