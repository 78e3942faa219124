/*
 * Updates the slide screen's step indicator and next button whenever the ViewPager2 page changes,
 * working directly on the slide fragment's binding and resources.
 */
package app.creditrate.payment

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.creditRate.CreditRateSlideFragment

class CreditRateSlidePageListener(
    val fragment: CreditRateSlideFragment,
) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Page 0 hides the step indicator. Pages 1 to 4 show it, with the step number equal to the
        // position, for example page 3 shows setStep(3). Only page 4 relabels the button to close
        // and exit. Any other position leaves the views unchanged.
        when (position) {
            0 -> {
                fragment.binding.stepIndicator.rootLayout.isVisible = false
                fragment.binding.nextButton.text = fragment.resources.getString(R.string.btn_next)
            }
            1 -> {
                fragment.binding.stepIndicator.rootLayout.isVisible = true
                fragment.binding.stepIndicator.setStep(1)
                fragment.binding.nextButton.text = fragment.resources.getString(R.string.btn_next)
            }
            2 -> {
                fragment.binding.stepIndicator.rootLayout.isVisible = true
                fragment.binding.stepIndicator.setStep(2)
                fragment.binding.nextButton.text = fragment.resources.getString(R.string.btn_next)
            }
            3 -> {
                fragment.binding.stepIndicator.rootLayout.isVisible = true
                fragment.binding.stepIndicator.setStep(3)
                fragment.binding.nextButton.text = fragment.resources.getString(R.string.btn_next)
            }
            4 -> {
                fragment.binding.stepIndicator.rootLayout.isVisible = true
                fragment.binding.stepIndicator.setStep(4)
                fragment.binding.nextButton.text =
                    fragment.resources.getString(R.string.btn_close_and_exit)
            }
        }
    }
}
