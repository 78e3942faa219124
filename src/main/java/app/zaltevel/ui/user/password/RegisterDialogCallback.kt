/*
 * Error dialog button callback that ignores its Int argument and resets the registration form.
 */
package app.zaltevel.ui.user.password

class RegisterDialogCallback(private val parent: RegisterErrorHandler) :
    Function1<Int, Unit> {
    override fun invoke(it: Int) {
        parent.fragment.resetForm()
    }
}
