/*
 * Maps a position to a CreditRateChildSlideFragment, with one shared function object per slide
 * index from 0 to 4. The stored index, not the argument, picks the value passed to newInstance, so
 * each slide needs its own constant.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import app.creditrate.payment.CreditRateChildSlideFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentByIndexFunction extends Lambda<Fragment> implements Function1<Integer, Fragment> {
    /**
     * FRAGMENT_AT_0 through FRAGMENT_AT_4 are the only instances created here, and each one's
     * index matches its name.
     */
    public static final FragmentByIndexFunction FRAGMENT_AT_0 = new FragmentByIndexFunction(0);
    public static final FragmentByIndexFunction FRAGMENT_AT_1 = new FragmentByIndexFunction(1);
    public static final FragmentByIndexFunction FRAGMENT_AT_2 = new FragmentByIndexFunction(2);
    public static final FragmentByIndexFunction FRAGMENT_AT_3 = new FragmentByIndexFunction(3);
    public static final FragmentByIndexFunction FRAGMENT_AT_4 = new FragmentByIndexFunction(4);
    public final int index;

    @Override
    public final Fragment invoke(Integer position) {
        // The argument is only unboxed, which throws on null. Index 2, for example, returns
        // newInstance(2) whatever position is passed, and any index outside 0 to 4 throws.
        int i = this.index;
        if (i == 0) {
            position.intValue();
            return CreditRateChildSlideFragment.newInstance(0);
        } else if (i == 1) {
            position.intValue();
            return CreditRateChildSlideFragment.newInstance(1);
        } else if (i == 2) {
            position.intValue();
            return CreditRateChildSlideFragment.newInstance(2);
        } else if (i == 3) {
            position.intValue();
            return CreditRateChildSlideFragment.newInstance(3);
        } else if (i == 4) {
            position.intValue();
            return CreditRateChildSlideFragment.newInstance(4);
        } else {
            throw null;
        }
    }

    public FragmentByIndexFunction(int i) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.index = i;
    }
}
