/*
 * Serves as the tap callback for menu entries and picks a destination from MenuItemView.id, not
 * from its label. Ids 0, 5 and 6 go through navigateToDeepLink with a buildConfig built from a
 * module name and a fragment name. Ids 1 to 4 and 7 use generated MenuFragmentDirections actions,
 * and id 8 asks for confirmation before logging out. Any other id does nothing.
 */
package app.menu.list

import androidx.navigation.fragment.findNavController
import app.util.buildConfig
import app.ui.binding.createConfirmCancelDialog
import app.ui.binding.navigateToDeepLink
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.menu.MenuFragment
import ir.calrovan.app.zaltevel.ui.menu.MenuFragmentDirections

class MenuItemHandler(private val fragment: MenuFragment) : (MenuItemView) -> Unit {

    override fun invoke(menuItemView: MenuItemView): Unit = when (menuItemView.id) {
        //changePassword
        0 -> {
            fragment.findNavController().navigateToDeepLink(buildConfig("ui-user", "UserChangePasswordFragment"))
        }
        //guide
        1 -> {
            fragment.findNavController().navigate(MenuFragmentDirections.actionMenuFragmentToGuideFragment())
        }
        //aboutUs
        2 -> {
            fragment.findNavController()
                .navigate(MenuFragmentDirections.actionMenuFragmentToFragmentAboutus())
        }
        //termsAndConditions
        3 -> {
            fragment.findNavController()
                .navigate(MenuFragmentDirections.actionMenuFragmentToTermsAndConditionsFragment())
        }
        //disclaimer
        4 -> {
            fragment.findNavController()
                .navigate(MenuFragmentDirections.actionMenuFragmentToDisclaimerFragment())
        }
        //cylania
        5 -> {
            fragment.findNavController().navigateToDeepLink(buildConfig("ui-cylania", "CylaniaFragment"))
        }
        //comment
        6 -> {
            fragment.findNavController().navigateToDeepLink(buildConfig("ui-comment", "CommentFragment"))
        }
        //callCenter
        7 -> {
            fragment.findNavController()
                .navigate(MenuFragmentDirections.actionMenuFragmentToFragmentCallCenter())
        }
        //logOut
        8 -> {
            // requireContext throws if the menu fragment is no longer attached when the tap
            // arrives.
            val signOutDialog = fragment.requireContext()
                .createConfirmCancelDialog(
                    fragment.getString(R.string.btn_logout),
                    fragment.getString(R.string.msg_sign_out)
                )
            // Logout is requested from menuViewModel only when the dialog's positiveCallback
            // fires.
            signOutDialog.positiveCallback = {
                fragment.menuViewModel.logout()
            }
            // Shown on the child fragment manager under the tag signOutDialog, so it belongs to
            // the menu fragment rather than the activity.
            signOutDialog.show(fragment.childFragmentManager, "signOutDialog")
        }
        else -> {

        }
    }
}
