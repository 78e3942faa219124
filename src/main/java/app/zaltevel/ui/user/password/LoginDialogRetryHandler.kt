/*
 * Positive-button callback for the login dialog's error dialog; it ignores its Int argument and
 * resets the dialog's inputs.
 */
package app.zaltevel.ui.user.password

class LoginDialogRetryHandler(private val stateHolder: LoginDialogStateHandler) :
        (Int) -> Unit {
    override fun invoke(value: Int) {
        stateHolder
                .dialog
                .resetInputs()
    }
}
