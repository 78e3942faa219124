/*
 * Positive-button callback for the forget-password error dialog; it ignores its Int argument and
 * resets the fragment's form.
 */
package app.zaltevel.ui.user.password

class ForgetPasswordRetryHandler(private val stateHolder: ForgetPasswordStateHandler) :
        (Int) -> Unit {
    override fun invoke(value: Int) {
        stateHolder
                .fragment
                .resetForm()
    }
}
