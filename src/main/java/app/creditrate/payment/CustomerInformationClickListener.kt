/*
 * On click, reads the mobile and national ID inputs, stores both on the fragment's view model and
 * then passes the same two strings to setCustomerInfo.
 */
package app.creditrate.payment

import android.view.View
import app.credit.databinding.CreditRateFormBinding
import ir.calrovan.app.zaltevel.ui.creditRate.CustomerInformationFragment

class CustomerInformationClickListener(val binding: CreditRateFormBinding, val fragment: CustomerInformationFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // Both fields are read at click time, so the stored properties and the setCustomerInfo
        // arguments always hold the same text.
        fragment.viewModel.mobile = binding.mobileInput.text.toString()
        fragment.viewModel.nationalCode = binding.nationalIdInput.text.toString()
        fragment.viewModel.setCustomerInfo(
            binding.mobileInput.text.toString(),
            binding.nationalIdInput.text.toString()
        )
    }
}
