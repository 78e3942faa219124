package ir.calrovan.app.zaltevel.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.calrovan.app.zaltevel.R

/** The home page's actions in res/navigation/home_menu_nav.xml (in the form safe-args generates). */
class HomePageFragmentDirections private constructor() {
    companion object {
        fun actionHomePageFragmentToSplashFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homePageFragment_to_splashFragment)
    }
}
