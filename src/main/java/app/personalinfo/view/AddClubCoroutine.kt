/*
 * Runs the add-club request through the view model: it marks loading under the AddClub action
 * name, fetches the add-club result for the stored club code, then passes that result on under the
 * same name.
 */
package app.personalinfo.view

import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel

internal class AddClubCoroutine(
    private val model: PersonalInfoViewModel,
    private val clubCode: String
) {

       suspend operator fun invoke() {
        val action = PersonalInfoAction.AddClub
        model.networkLoading(action.name)
        model.processAddClubResult(model.getAddClub(clubCode), action.name)
    }
}
