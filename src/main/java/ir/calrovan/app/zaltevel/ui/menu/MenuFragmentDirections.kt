/*
 * Hands out the menu's five navigation actions, each a new ActionOnlyNavDirections holding just
 * the action id and no arguments.
 */
package ir.calrovan.app.zaltevel.ui.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.calrovan.app.zaltevel.R

/** The menu's actions in res/navigation/home_menu_nav.xml (in the form safe-args generates). */
class MenuFragmentDirections private constructor() {
    companion object {
        /**
         * NavController.navigate throws IllegalArgumentException if neither the current
         * destination nor its graphs define the action used.
         */
        fun actionMenuFragmentToGuideFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_guideFragment)

        fun actionMenuFragmentToFragmentAboutus(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_fragmentAboutus)

        fun actionMenuFragmentToTermsAndConditionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_termsAndConditionsFragment)

        fun actionMenuFragmentToDisclaimerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_disclaimerFragment)

        fun actionMenuFragmentToFragmentCallCenter(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_fragmentCallCenter)
    }
}
