/*
 * Four singleton objects, one per account screen, each have one factory. It returns an
 * ActionOnlyNavDirections for a user_nav action id with no arguments.
 */
package ir.calrovan.app.zaltevel.ui.user

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.calrovan.app.zaltevel.R

// The Safe Args classes of res/navigation/user_nav.xml that the account screens call.
object LoginDialogDirections {
    fun actionLoginDialogToUserHomePageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginDialog_to_userHomePageFragment)
}

object UserLoginFragmentDirections {
    fun actionUserLoginFragmentToAppNav(): NavDirections = ActionOnlyNavDirections(R.id.action_userLoginFragment_to_app_nav)
}

object UserRegisterFragmentDirections {
    /**
     * navigate with this throws IllegalArgumentException unless the current destination, or a
     * graph above it, defines the action.
     */
    fun actionUserRegisterFragmentToUserLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userRegisterFragment_to_userLoginFragment)
}

object UserForgetPasswordVerificationFragmentDirections {
    fun actionUserForgetPasswordVerificationFragmentToUserLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userForgetPasswordVerificationFragment_to_userLoginFragment)
}
