/*
 * Shows or hides three views together: the family under-study count include, its separate view and
 * its input layout. The choice depends on which of two radio buttons is checked.
 */
package app.personalinfo.view

import android.view.View
import android.widget.RadioGroup
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFamilyFragment

class FamilyUnderStudyToggleListener(val fragment: PersonalInfoFamilyFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        with(fragment) {
            // Any other id, such as the -1 that RadioGroup reports when the check is cleared,
            // leaves the three views as they were.
            when (checkedId) {
                binding.rbSarparastCheckBoxNo.id -> {
                    binding.incFamilyUnderStudyCount.root.visibility = View.GONE
                    binding.viewFamilyUnderStudyCount.visibility = View.GONE
                    binding.tilFamilyUnderStudy.visibility = View.GONE
                }
                binding.rbSarparastCheckBoxYes.id -> {
                    binding.incFamilyUnderStudyCount.root.visibility = View.VISIBLE
                    binding.viewFamilyUnderStudyCount.visibility = View.VISIBLE
                    binding.tilFamilyUnderStudy.visibility = View.VISIBLE
                }
            }
        }
    }
}
