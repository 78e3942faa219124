/*
 * Error-dialog retry callback that ignores the count and retries the personal fragment's request.
 */
package app.personalinfo.view

class PersonalFragmentCountHandler(
    private val fragment: PersonalInfoEventHandler
) : Function1<Int, kotlin.Unit> {
    override fun invoke(count: Int) {
        fragment.fragment.viewModel.retry()
    }
}
