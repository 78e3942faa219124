/*
 * Error-dialog retry for the club screen. It ignores its Int and calls the view model's retry.
 */
package app.personalinfo.view

class ClubRetryAction(val parent: ClubEventHandler) : (Int) -> Unit {
  override fun invoke(it: Int) {
    parent.fragment.viewModel.retry()
  }
}
