/*
 * Six singleton objects, one per wizard screen, each expose one factory. The factory wraps an
 * action id of personal_info_nav in a new ActionOnlyNavDirections with no arguments.
 */
package ir.calrovan.app.zaltevel.ui.personalinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.calrovan.app.zaltevel.R

// The navigation actions of personal_info_nav.xml that carry no argument.
object PersonalInfoFragmentDirections {
    fun actionPersonalInfoFragmentToPersonalInfoClubFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalInfoFragment_to_personalInfoClubFragment)
}

object PersonalInfoPersonalFragmentDirections {
    /**
     * Each call builds a fresh instance; none of these objects keeps any state.
     */
    fun actionPersonalInfoPersonalFragmentToPersonalInfoFamilyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalInfoPersonalFragment_to_personalInfoFamilyFragment)
}

object PersonalInfoLocationTellFragmentDirections {
    fun actionPersonalInfoLocationTellFragmentToPersonalInfoIncomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalInfoLocationTellFragment_to_personalInfoIncomeFragment)
}

object PersonalInfoIncomeFragmentDirections {
    fun actionPersonalInfoIncomeFragmentToPersonalInfoJobEducationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalInfoIncomeFragment_to_personalInfoJobEducationFragment)
}

object PersonalInfoJobEducationFragmentDirections {
    fun actionPersonalInfoJobEducationFragmentToPersonalInfoJobFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalInfoJobEducationFragment_to_personalInfoJobFragment)
}

object PersonalInfoAcceptFileListFragmentDirections {
    /**
     * As with the others, navigating with this from a destination that neither holds nor inherits
     * the action throws IllegalArgumentException.
     */
    fun actionPersonalInfoAcceptFileListFragmentToAppNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalInfoAcceptFileListFragment_to_app_nav)
}
