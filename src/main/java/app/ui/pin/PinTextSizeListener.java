/*
 * Animator update listener that passes each animated Float to setTextSize on the field's t member,
 * then invalidates the view so the new size is drawn.
 */
package app.ui.pin;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class PinTextSizeListener implements ValueAnimator.AnimatorUpdateListener {

    public final PinEntryEditText editText;

    public PinTextSizeListener(PinEntryEditText pinEntryEditText) {
        editText = pinEntryEditText;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        editText.t.setTextSize((Float) animator.getAnimatedValue());
        editText.invalidate();
    }
}
