/*
 * Ignores its Int argument and refreshes the bank fragment's view model.
 */
package app.personalinfo.view

class FlagLambda(val holder: BankStateHandler):Function1<Int, Unit> {
    override fun invoke(p: Int) {
        holder.bankFragment.viewModel.refresh()

    }
}
