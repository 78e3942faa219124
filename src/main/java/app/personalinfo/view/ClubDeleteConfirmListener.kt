/*
 * Runs club removal once the user confirms: reads the club's id and the fragment's view model,
 * then starts RemoveClubCoroutine through CoroutineHelper on the view model scope with the IO
 * dispatcher.
 */
package app.personalinfo.view

import androidx.lifecycle.viewModelScope
import app.ui.binding.CoroutineHelper
import kotlinx.coroutines.Dispatchers

class ClubDeleteConfirmListener(
    val parentListener: ClubRemoveDialogHandler,
    val club: PersonalInfoClubInformationView,
) : Function1<Int, Unit> {
    override fun invoke(int: Int) {
        val id = club.id
        val model = parentListener.clubFragment.viewModel
        CoroutineHelper.launchCoroutine(
            scope = model.viewModelScope,
            context = Dispatchers.IO,
            block = { RemoveClubCoroutine(model, id)() },
        )
    }
}
