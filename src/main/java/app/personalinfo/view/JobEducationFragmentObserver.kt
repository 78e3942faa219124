/*
 * Observes view state for the job-education fragment. It picks the degree option that matches the
 * user's saved degree id as the fragment's adapter, shows that option's label in the text field,
 * and binds the whole state.
 */
package app.personalinfo.view

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobEducationFragment

internal class JobEducationFragmentObserver<T : Any>(
    private val fragment: PersonalInfoJobEducationFragment
) : Observer<T> {
    override fun onChanged(it: T) {
        // The cast is unchecked, so a value of any type other than PersonalInfoView throws
        // ClassCastException here.
        val personalInfoView = it as PersonalInfoView

        // Looks up the option matching the user's saved degree, if any
        fragment.adapter = personalInfoView.degreeOfEducation
            ?.firstOrNull {  it.id == personalInfoView.userInformation?.degreeId }
            ?.toItem(personalInfoView.userInformation?.degreeId)
        fragment.binding.editText.setText(fragment.adapter?.label)
        fragment.binding.bind(personalInfoView)

    }
}
