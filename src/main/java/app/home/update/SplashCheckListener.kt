/*
 * Handles a device check result on the splash screen. An odd number shows an error dialog whose
 * confirm button ends the process. An even number loads the splash animation and attaches a
 * listener that takes over from there.
 */
package app.home.update

import app.ui.binding.UiHelper
import app.emulator.detect.DeviceChecker
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.home.SplashFragment
import kotlin.system.exitProcess

class SplashCheckListener(val fragment: SplashFragment)
    : DeviceChecker.CheckResultListener {
    override fun onResult(result: String) {
        // An odd result means the device check failed
        if (result.toInt() % 2 != 0) {
            UiHelper.createSubmitDialog(
                fragment.requireContext(),
                fragment.getString(R.string.msg_general_error_title),
                fragment.getString(R.string.msg_invalid_device),
                positiveCallback = ExitOnFailure
            ).show(fragment.childFragmentManager, "invalid_second_bank")
        } else {
            // If loading the animation or adding the listener throws, the fragment is told and
            // animationFailed is set.
            try {
                fragment.binding.animationView.setAnimation(R.raw.splash)
                fragment.binding.animationView
                    .addAnimatorListener(SplashAnimationListener(fragment))
            } catch (ignored: Exception) {
                fragment.onAnimationError()
                fragment.animationFailed = true
            }
        }
    }

    object ExitOnFailure : (Int) -> Unit {
        override fun invoke(dial: Int) {
            // The dialog's argument is ignored, and the process always ends with exit status 1.
            exitProcess(1)
        }
    }
}
