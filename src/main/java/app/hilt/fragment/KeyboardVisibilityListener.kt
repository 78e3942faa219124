/*
 * Detects the soft keyboard on each layout pass by comparing the root view's height with the
 * height of the visible window frame. A gap of at least the threshold counts as the keyboard being
 * shown. Only changes of state reach the listener, so repeated layouts in the same state stay
 * silent.
 */
package app.hilt.fragment

import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver

internal class KeyboardVisibilityListener(
    private val fragment: KeyboardAwareFragment,
    private val listener: KeyboardListener
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 148 dp on Lollipop and later, 100 dp before, converted to pixels on each pass using the
     * current display metrics.
     */
    private val thresholdPx =
        100 + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0)

    private var keyboardVisible = false
    private val visibleFrame = Rect()

    override fun onGlobalLayout() {
        val contentView = fragment.contentView ?: return
        val contentViewResources = contentView.resources

        val threshold = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, thresholdPx.toFloat(),
            contentViewResources.displayMetrics
        ).toInt()

        contentView.getWindowVisibleDisplayFrame(visibleFrame)
        val contentViewRoot: View = contentView.rootView
        val rootViewHeight = contentViewRoot.height

        // Example: root height 2000 px and a visible frame 1200 px tall give a gap of 800, at or
        // above the threshold, so the keyboard counts as visible.
        val newKeyboardVisible =
            rootViewHeight - (visibleFrame.bottom - visibleFrame.top) >= threshold

        if (newKeyboardVisible == keyboardVisible) return
        keyboardVisible = newKeyboardVisible

        listener.onKeyboardVisibilityChanged(keyboardVisible)
    }
}
