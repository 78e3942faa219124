/*
 * Makes a clickable text span that opens the credit-rate terms and conditions screen from the
 * customer-information fragment. The default link styling is kept, but the underline is removed.
 */
package app.creditrate.payment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.ui.binding.navigateSafely
import ir.calrovan.app.zaltevel.ui.creditRate.CustomerInformationFragment
import ir.calrovan.app.zaltevel.ui.creditRate.CustomerInformationFragmentDirections

class TermsLinkSpan(val fragment: CustomerInformationFragment) : ClickableSpan() {

    override fun onClick(textView: View) {
        fragment.navController.navigateSafely(CustomerInformationFragmentDirections.actionCustomerInformationFragmentToTermsAndConditionsCreditRateFragment())
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Runs after super applies the default link colour and underline, so setting this to false
        // removes only the underline.
        ds.isUnderlineText = false
    }
}
