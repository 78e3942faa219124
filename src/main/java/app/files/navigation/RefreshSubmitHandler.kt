/*
 * Ignores its argument and reloads personal data through the owner's fragment.
 */
package app.files.navigation

internal class RefreshSubmitHandler(private val owner: SubmitResultHandler) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        owner.fragment.personalDataViewModel.getPersonalData()
    }
}
