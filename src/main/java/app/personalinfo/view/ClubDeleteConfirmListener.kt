package app.personalinfo.view

import app.ui.binding.CoroutineHelper

class ClubDeleteConfirmListener(
    val parentListener: ClubRemoveDialogHandler,
    val club: PersonalInfoClubInformationView,
) : Function1<Int, Unit> {
    /**
     * The int from the dialog is ignored. The club id was captured when the dialog opened, and
     * removal runs in a coroutine on the view model's scope.
     */
    override fun invoke(int: Int) {
        val id = club.id
        val model = parentListener.clubFragment.viewModel
        CoroutineHelper.launchCoroutine(
            scope = w0.h.a.G(model),
            context = u0.a.m0.b_3,
            block = RemoveClubCoroutine(model, id),
        )
    }
}
