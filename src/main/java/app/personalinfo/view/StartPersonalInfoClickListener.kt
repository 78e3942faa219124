/*
 * Handles the start button by showing an info dialog. Nothing changes on the click itself. Only
 * the dialog's positive callback marks the view model as saving, logs the start event and
 * navigates to the club fragment, so dismissing the dialog another way leaves state untouched.
 */
package app.personalinfo.view

import android.view.View
import app.analytics.AnalyticsTracker.AnalyticsEvent
import app.ui.binding.UiHelper
import app.ui.binding.navigateSafely
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFragmentDirections

internal class StartPersonalInfoClickListener(
    private val fragment: PersonalInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = UiHelper.createInfoDialog(
            context = fragment.requireContext(),
            title = fragment.getString(R.string.label_info),
            message = fragment.getString(R.string.msg_start_personal_info),
        )
        // isSaving stays true until PersonalInfoStateObserver clears it on the next emitted view.
        dialog.positiveCallback = {
            fragment.viewModel.isSaving = true

            fragment.analyticsHelper.logEvent(AnalyticsEvent.StartSavePersonalInfo)

            fragment.navController.navigateSafely(
                PersonalInfoFragmentDirections.actionPersonalInfoFragmentToPersonalInfoClubFragment()
            )
        }
        dialog.show(fragment.childFragmentManager, "start_personal_info")
    }
}
