/*
 * Updates the family fragment's views each time personal-info state is emitted. The marriage
 * status whose id equals the user's marriage id becomes the fragment's adapter and its label fills
 * the status text. The children-count rows follow that status, and the under-study rows follow the
 * user's checkbox string. Finally the whole state is bound to the layout.
 */
package app.personalinfo.view

import android.view.View
import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFamilyFragment

class FamilyInfoObserver<T>(
    private val fragment: PersonalInfoFamilyFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // Any value that is not a PersonalInfoState throws a ClassCastException here.
        value as PersonalInfoState
        val selected = value.marriageStatus?.find {
            it.id == value.userInformation?.marridgeId
        }
        // The adapter becomes null when the status list or user info is null, or when no status id
        // matches.
        fragment.adapter = selected?.toItem(value.userInformation?.marridgeId)
        val view = fragment.binding
        view.tvFamilyStatus.setText(fragment.adapter?.label)

        // Children rows are hidden when there is no selected status or its id contains the
        // substring "788".
        if (fragment.adapter != null && !fragment.adapter!!.id.contains("788")) {
            view.incFamilyChildrenCount.root.visibility = View.VISIBLE
            view.viewFamilyChildrenCount.visibility = View.VISIBLE
        } else {
            view.incFamilyChildrenCount.root.visibility = View.GONE
            view.viewFamilyChildrenCount.visibility = View.GONE
        }
        // This is a substring test, so any checkbox string holding a "1" shows the under-study
        // rows, and a null string hides them.
        if (value.userInformation?.sarparastCheckBox?.contains("1") == true) {
            view.incFamilyUnderStudyCount.root.visibility = View.VISIBLE
            view.viewFamilyUnderStudyCount.visibility = View.VISIBLE
            view.tilFamilyUnderStudy.visibility = View.VISIBLE
        } else if (value.userInformation?.sarparastCheckBox?.contains("1") != true) {
            view.incFamilyUnderStudyCount.root.visibility = View.GONE
            view.viewFamilyUnderStudyCount.visibility = View.GONE
            view.tilFamilyUnderStudy.visibility = View.GONE
        }
        view.setFamilyState(value)
    }
}
