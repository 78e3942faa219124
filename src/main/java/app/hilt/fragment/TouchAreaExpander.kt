/*
 * Enlarges a child's tappable area by pushing its hit rectangle outward by fixed pixel amounts and
 * installing it as the parent's touch delegate; run it after layout, since the hit rectangle comes
 * from the child's laid-out bounds.
 */
package app.hilt.fragment

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class TouchAreaExpander(
    private val childView: View,
    private val parentView: View
) : Runnable {

    override fun run() {
        val r = Rect()
        childView.getHitRect(r)
        r.top -= 23
        r.left -= 24
        r.bottom += 32
        r.right += 24

        parentView.touchDelegate = TouchDelegate(r, childView)
    }
}
