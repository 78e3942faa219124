package app.home.update

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import ir.calrovan.app.zaltevel.ui.home.SplashFragment

/** When the splash animation has played, the splash goes on (now, or when it is resumed again). */
class SplashAnimationListener(private val fragment: SplashFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.shouldNavigate = true
        if (fragment.isResumed) fragment.navigateNext()
    }
}
