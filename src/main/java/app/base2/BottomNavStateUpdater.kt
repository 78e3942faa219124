/*
 * Sets which of the four bottom-nav items can be selected, based on the user data state. Because
 * it is a `(UserDataState) -> Unit`, an instance can be passed wherever such a callback is taken.
 * `BottomNavigationListener` reads the `isCheckable` flags set here to choose between navigating
 * and showing the access-denied dialog.
 */
package app.base2

import app.domain.userdata.UserDataState
import ir.calrovan.app.zaltevel.HomeActivity

class BottomNavStateUpdater(private val activity: HomeActivity) :
    ((UserDataState) -> Unit) {
    override fun invoke(userDataState: UserDataState) {
        val item1 = activity.binding.bnvHome.menu.getItem(0)
        val item2 = activity.binding.bnvHome.menu.getItem(1)
        val item3 = activity.binding.bnvHome.menu.getItem(2)
        val item4 = activity.binding.bnvHome.menu.getItem(3)
        when (userDataState) {
            // With a password change but no user info, only the items at index 1 and 3 stay
            // reachable.
            UserDataState.PasswordChangeButNoUserInfoAdded -> {
                item1.isCheckable = false
                item2.isCheckable = true
                item3.isCheckable = false
                item4.isCheckable = true
            }
            // Here the item at index 3 is the only one that can still be selected.
            UserDataState.NoPasswordChangeAndNoUserInfoAdded -> {
                item1.isCheckable = false
                item2.isCheckable = false
                item3.isCheckable = false
                item4.isCheckable = true
            }
            UserDataState.PasswordChangeAndUserInfoAdded -> {
                item1.isCheckable = true
                item2.isCheckable = true
                item3.isCheckable = true
                item4.isCheckable = true
            }
            else -> {
                item1.isCheckable = true
                item2.isCheckable = true
                item3.isCheckable = true
                item4.isCheckable = true
            }
        }
    }
}
