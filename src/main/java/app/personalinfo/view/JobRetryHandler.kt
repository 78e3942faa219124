/*
 * Retry callback for the job error dialog; it ignores its Int and calls viewModel.retry().
 */
package app.personalinfo.view

class JobRetryHandler(val fragment: JobStateHandler) :
    (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.fragment.apply {
            viewModel.retry()
        }
    }
}
