/*
 * Takes each emitted value as a number of seconds, stores it on the fragment and restarts the
 * countdown from it.
 */
package app.creditrate.payment

import androidx.lifecycle.Observer
import ir.calrovan.app.zaltevel.ui.creditRate.IdentityConfirmationFragment

class ResendCodeObserver<T>(val fragment: IdentityConfirmationFragment) : Observer<T> {
    override fun onChanged(timeResult: T) {
        // A non-Int value throws here.
        fragment.timeoutSeconds = timeResult as Int
        fragment.startTimer(fragment.timeoutSeconds)
    }
}
