/*
 * A one-argument Kotlin function whose `which` code, fixed at construction, picks what it does
 * with the fragment of the CommentSubmitHandler passed as target: code 0 leaves the comment screen
 * by navigating up, and code 1 asks the fragment to load a new captcha.
 */
package unnamed;

import app.comment.ui.CommentSubmitHandler;
import ir.calrovan.app.zaltevel.ui.comment.CommentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class CommentRefreshAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int which;
    public final Object target;

    public CommentRefreshAction(int i, Object obj) {
        super(1);
        this.which = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        int i = this.which;
        if (i == 0) {
            // The Integer argument is only unboxed, so a null argument throws
            // NullPointerException; its value is otherwise ignored.
            num.intValue();
            ((CommentSubmitHandler) this.target).getFragment().getNavController().navigateUp();
        } else if (i == 1) {
            num.intValue();
            CommentFragment fragment = ((CommentSubmitHandler) this.target).getFragment();
            fragment.refreshCaptcha();
        } else {
            // Any code other than 0 or 1 ends the call with a NullPointerException from throwing
            // null.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
