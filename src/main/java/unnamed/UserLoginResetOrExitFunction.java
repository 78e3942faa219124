/*
 * Runs one of two actions on UserLoginFragment, chosen by index, and uses the integer argument
 * only to unbox it. Index 0 requests user data and personal data; index 1 closes the app.
 */
package unnamed;

import android.app.Activity;

import ir.calrovan.app.zaltevel.ui.shared.feature.personalData.PersonalDataViewModel;
import ir.calrovan.app.zaltevel.ui.user.UserLoginFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserLoginResetOrExitFunction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Object fragment;
    public final int index;

    @Override
    public final Unit invoke(Integer value) {
        int i = this.index;
        if (i == 0) {
            value.intValue();
            UserLoginFragment userLoginFragment = (UserLoginFragment) this.fragment;
            // The counter and list are reset before the requests start, so UserLoginEventHandler's
            // count toward 2 begins again from zero for the results that follow.
            userLoginFragment.selectedTab = 0;
            userLoginFragment.items = new ArrayList<>();
            ((UserLoginFragment) this.fragment).getUserDataViewModel().getUserData();
            ((UserLoginFragment) this.fragment).getPersonalDataViewModel().getPersonalData();
            return Unit.INSTANCE;
        } else if (i == 1) {
            value.intValue();
            Activity activity = ((UserLoginFragment) this.fragment).requireActivity();
            activity.finishAffinity();
            // finishAffinity ends this activity and those below it in its task, then
            // System.exit(0) stops the process. The throw after it is reached only if exit
            // returns.
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } else {
            throw null;
        }
    }

    public UserLoginResetOrExitFunction(int i, Object obj) {
        super(1);
        this.index = i;
        this.fragment = obj;
    }
}
