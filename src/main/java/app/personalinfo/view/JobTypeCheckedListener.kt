/*
 * Toggles the job form between its government section and its free-job section when the job-type
 * radio selection changes. The binding is then told which section is active.
 */
package app.personalinfo.view

import android.view.View
import android.widget.RadioGroup
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobFragment

class JobTypeCheckedListener(private val fragment: PersonalInfoJobFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val view = fragment.binding
        when (checkedId) {
            // The government and private choices both show the government section.
            fragment.binding.rbJobTypeGov.id,
            fragment.binding.rbJobTypePrivate.id -> {
                view.llJobGov.visibility = View.VISIBLE
                view.llJobFree.visibility = View.GONE
            }

            else -> {
                // Any other id, including -1 when the selection is cleared, shows the free-job
                // section.
                view.llJobGov.visibility = View.GONE
                view.llJobFree.visibility = View.VISIBLE
            }
        }
        // The section is read from the visibility set just above, so it always matches the branch
        // taken.
        view.setDetailState(
            if (fragment.binding.llJobFree.visibility == View.VISIBLE)
                PhysicianStatusInfoInputSection.JobFree
            else
                PhysicianStatusInfoInputSection.JobGov
        )
    }
}
