/*
 * Animator update listener for one slot: each animated Float is stored at index in the field's r
 * array, and the view is then invalidated so the next draw uses it. index must lie within r.
 */
package app.ui.pin;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class PinLineAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final PinEntryEditText editText;
    public final int index;

    public PinLineAnimator(PinEntryEditText pinEntryEditText, int index) {
        editText = pinEntryEditText;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        editText.r[index] = value;
        editText.invalidate();
    }
}
