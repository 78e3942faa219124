/*
 * Counts down the resend window on the verification screen. Each tick writes the remaining minutes
 * and seconds into the timer text. When the countdown finishes, the label is enabled and shows the
 * resend text.
 */
package app.zaltevel.ui.user.password

import android.os.CountDownTimer
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.user.UserForgetPasswordVerificationFragment

class VerificationCountDownTimer(private val fragment: UserForgetPasswordVerificationFragment,
                                 millisInFuture: Long,
                                 countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        fragment.binding.tvVerifyTime.isEnabled = true
        fragment.binding.tvVerifyTime.text =
                fragment.getString(R.string.label_resend_code)
    }

    override fun onTick(millisUntilFinished: Long) {
        fragment
                .binding
                .tvVerifyTime
                .text =
                fragment
                        .resources
                        .getString(
                                R.string.label_timer_verify_code,
                                (millisUntilFinished / 1000).rem(60).toString(),
                                (millisUntilFinished / 1000).div(60).toString()
                        )
    }
}
