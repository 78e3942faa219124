/*
 * Kotlin callback for the accept-file list screen, where the Integer argument is only unboxed.
 * Code 0 takes the PersonalInfoAcceptFileListFragment itself as target. Codes 1 and 2 take an
 * AcceptFileListStateHandler and act on its fragment. Codes 0 and 2 reload the files through the
 * view model. Code 1 starts navigation to the main screen once a pending upload finishes.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import app.personalinfo.view.AcceptFileListStateHandler;
import app.personalinfo.view.GoToMainNavigationCoroutine;
import app.ui.binding.CoroutineHelper;
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PersonalInfoAcceptFileAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int which;
    public final Object target;

    public PersonalInfoAcceptFileAction(int i, Object obj) {
        super(1);
        this.which = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        int i = this.which;
        if (i == 0) {
            num.intValue();
            PersonalInfoAcceptFileListFragment fragment = (PersonalInfoAcceptFileListFragment) this.target;
            fragment.getViewModel().loadFiles();
        } else if (i == 1) {
            num.intValue();
            PersonalInfoAcceptFileListFragment fragment = ((AcceptFileListStateHandler) this.target).fragment;
            // isPendingUpload is cleared before the coroutine is launched. A second call therefore
            // does nothing until the flag is set again, which keeps one pending upload from
            // starting two navigations.
            if (fragment.isPendingUpload) {
                fragment.isPendingUpload = false;
                // The coroutine runs on the main dispatcher inside the fragment's lifecycle scope,
                // so it is cancelled if that lifecycle is destroyed first.
                CoroutineHelper.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlinx.coroutines.Dispatchers.getMain(), (scope, cont) -> new GoToMainNavigationCoroutine(fragment).invoke(cont));
            }
        } else if (i == 2) {
            num.intValue();
            PersonalInfoAcceptFileListFragment fragment2 = ((AcceptFileListStateHandler) this.target).fragment;
            fragment2.getViewModel().loadFiles();
        } else {
            // Codes other than 0 to 2 throw a NullPointerException.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
