/*
 * Animator update listener that passes each animated value to setAlpha on the field's t member.
 * The animator must produce Integer values, or the cast fails.
 */
package app.ui.pin;

import android.animation.ValueAnimator;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class PinAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final PinEntryEditText editText;

    public PinAlphaListener(PinEntryEditText pinEntryEditText) {
        editText = pinEntryEditText;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Integer animatedValue = (Integer) animator.getAnimatedValue();
        editText.t.setAlpha(animatedValue);
    }
}
