/*
 * Sends the user from UserHomePageFragment to the login screen for kind 0 or the register screen
 * for kind 1. Both go through UiHelper.navigateSafe with an action-only direction.
 */
package unnamed;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import ir.calrovan.app.zaltevel.R;
import ir.calrovan.app.zaltevel.ui.user.UserHomePageFragment;

import app.ui.binding.UiHelper;

public final class UserHomePageClickListener implements View.OnClickListener {
    /**
     * Cast to UserHomePageFragment in both branches.
     */
    public final Object fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            NavController navController = ((UserHomePageFragment) this.fragment).getNavController();
            // ActionOnlyNavDirections carries only the action id, so no arguments reach the
            // destination.
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_userHomePageFragment_to_userLoginFragment);
            UiHelper.navigateSafe(navController, directions);
        } else if (i == 1) {
            NavController navController2 = ((UserHomePageFragment) this.fragment).getNavController();
            ActionOnlyNavDirections directions2 = new ActionOnlyNavDirections(R.id.action_userHomePageFragment_to_userRegisterFragment);
            UiHelper.navigateSafe(navController2, directions2);
        } else {
            // Any kind other than 0 or 1 throws.
            throw null;
        }
    }

    public UserHomePageClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}
