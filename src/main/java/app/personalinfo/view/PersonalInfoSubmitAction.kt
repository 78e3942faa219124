package app.personalinfo.view

/**
 * Retries the failed load of the personal info when invoked.
 */
class PersonalInfoSubmitAction(private val fragmentHolder: PersonalInfoFragmentObserver) :
    (Int) -> Unit {

    /**
     * The Int argument is ignored, so any value triggers the reload.
     */
    override fun invoke(input: Int) {
        fragmentHolder.fragment.viewModel.load()
    }
}
