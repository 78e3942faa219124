package ir.calrovan.app.zaltevel.common.ui.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.ui.binding.navigateSafely
import app.ui.binding.navigateToDeepLink
import app.util.DeepLink

/** Navigates by action id; an action not valid from the current destination is logged and ignored. */
fun NavController.fireAndForget(actionId: Int) = navigateSafely(ActionOnlyNavDirections(actionId))

fun NavController.navigateTo(deepLink: DeepLink, popUpToId: Int = 0, inclusive: Boolean = true) =
    navigateToDeepLink(deepLink, popUpToId, inclusive)
