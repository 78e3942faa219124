/*
 * Serves as a menu-click callback that, when a navigation controller is present, builds a deep
 * link to the home page fragment in the home module and passes it to the UI helper to navigate
 * there.
 */
package app.hilt.fragment

import androidx.navigation.NavController
import app.ui.binding.UiHelper
import app.util.DeepLinkBuilder

class HomeNavigator(
    private val navController: NavController?
) : (Int) -> Unit {

    /**
     * The menu id has no effect here: every id leads to the same home destination, and a null
     * controller makes the call do nothing.
     */
    override fun invoke(menuId: Int) {
        navController?.let {
            navigate(
                navController = it
            )
        }

    }

    private fun navigate(
        navController: NavController
    ) {

        val builder = DeepLinkBuilder()
        builder.setModule("ui-home")
        builder.setFragment("HomePageFragment")
        UiHelper.navigateToDeepLink(
            navController = navController,
            deepLink = builder.build()
        )
    }
}
