package app.personalinfo.view

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoPersonalFragment

class PersonalInfoPersonalObserver<T>(
    private val fragment: PersonalInfoPersonalFragment,
) : Observer<PersonalInfoState> {

    override fun onChanged(state: PersonalInfoState) {

        // The gender item is found by details.genderId; missing items, missing details or no match
        // set the adapter to null and etSex to empty.
        fragment.setListAdapter(
            sharedItem = state.items
                ?.find { it.id == state.details?.genderId }
                ?.toItem(state.details?.genderId)
        )
        fragment.getBinding().apply {
            etSex.setText(
                fragment.getListAdapter()?.label.orEmpty()
            )
            // Bound after etSex so the rest of the form is filled from the same state.
            bindState(state)
        }
    }
}
