/*
 * Asks the user to confirm removing a club. It builds a confirm dialog from the fragment's string
 * resources, attaches a delete listener for that club, and shows the dialog in the child fragment
 * manager under the tag "DeleteClub".
 */
package app.personalinfo.view

import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoClubFragment

class ClubRemoveDialogHandler(
    val clubFragment: PersonalInfoClubFragment,
) : Function1<PersonalInfoClubInformationView, Unit> {
    override fun invoke(club: PersonalInfoClubInformationView) {
        val clubDialog = UiHelper.createConfirmDialog(
            context = clubFragment.requireContext(),
            title = clubFragment.getString(R.string.label_dialog_club_remove_title),
            message = clubFragment.getString(R.string.msg_dialog_club_remove_message),
        )
        // The handler passes itself so that the listener can reach the fragment's view model
        // through clubFragment.
        clubDialog.positiveCallback = ClubDeleteConfirmListener(this, club)
        clubDialog.show(
            clubFragment.childFragmentManager,
            "DeleteClub",
        )
    }
}
