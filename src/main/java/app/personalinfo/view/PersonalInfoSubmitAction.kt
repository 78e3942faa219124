package app.personalinfo.view

/**
 * Tells the personal info view model to submit when invoked.
 */
class PersonalInfoSubmitAction(private val fragmentHolder: PersonalInfoFragmentObserver) :
    (Int) -> Unit {

    /**
     * The Int argument is ignored, so any value triggers a submit.
     */
    override fun invoke(input: Int) {
        fragmentHolder.fragment.viewModel.submitPersonalInfo()
    }
}
