/*
 * Kotlin callback taking an Integer that, for both of its codes 0 and 1, asks the view model of
 * the FilesListFragment held by an ActionResultHandler to fetch the file list again. Other codes
 * throw a NullPointerException.
 */
package unnamed;

import app.files.navigation.ActionResultHandler;
import ir.calrovan.app.zaltevel.ui.files.FilesListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilesListRefreshAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int which;
    public final Object target;

    public FilesListRefreshAction(int i, Object obj) {
        super(1);
        this.which = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        int i = this.which;
        if (i == 0) {
            // Unboxing the argument makes a null argument throw NullPointerException. Its value
            // plays no part in the reload.
            num.intValue();
            FilesListFragment fragment = ((ActionResultHandler) this.target).fragment;
            fragment.getViewModel().getFileList();
        } else if (i == 1) {
            // Code 1 runs the same reload as code 0, so both outcomes leave the list refreshed.
            num.intValue();
            FilesListFragment fragment2 = ((ActionResultHandler) this.target).fragment;
            fragment2.getViewModel().getFileList();
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
