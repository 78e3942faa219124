package ir.calrovan.app.zaltevel.ui.home

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import ir.calrovan.app.zaltevel.R

/** The screen after the splash: the home page (start of the home graph), with the splash taken off the back stack. */
fun NavController.navigateNext() =
    navigate(R.id.home_menu_nav, null, NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build())
