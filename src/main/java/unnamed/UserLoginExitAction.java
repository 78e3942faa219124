/*
 * Kotlin callback for the login screen of a LoginStateHandler target. Code 0 resets the login
 * form. Code 1 closes every activity of the task and then ends the process. The Integer argument
 * is only unboxed, and other codes throw a NullPointerException.
 */
package unnamed;

import android.app.Activity;

import app.zaltevel.ui.user.password.LoginStateHandler;
import ir.calrovan.app.zaltevel.ui.user.UserLoginFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserLoginExitAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int which;
    public final Object target;

    public UserLoginExitAction(int i, Object obj) {
        super(1);
        this.which = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        int i = this.which;
        if (i == 0) {
            // Unboxing makes a null argument throw. The value itself is not used.
            num.intValue();
            UserLoginFragment fragment = ((LoginStateHandler) this.target).fragment;
            fragment.resetForm();
        } else if (i == 1) {
            num.intValue();
            Activity activity = ((LoginStateHandler) this.target).fragment.requireActivity();
            // finishAffinity finishes this activity and all activities below it in the task before
            // the process is stopped.
            activity.finishAffinity();
            System.exit(0);
            // System.exit does not return normally. This throw makes the branch end without
            // reaching the return.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
