/*
 * On click, an empty PIN field opens a submit dialog asking the user to send the verification
 * code. Otherwise the PIN is stored on the view model, and validation-and-send runs in the view
 * model's coroutine scope on the IO dispatcher.
 */
package app.creditrate.payment

import android.view.View
import androidx.lifecycle.viewModelScope
import app.credit.databinding.PinVerifyBaseBinding
import app.ui.binding.CoroutineHelper
import app.ui.binding.UiHelper
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.creditRate.IdentityConfirmationFragment
import kotlinx.coroutines.Dispatchers

class PinEntryClickListener(val binding: PinVerifyBaseBinding, val fragment: IdentityConfirmationFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (binding.pinEntry.text.toString().isEmpty()) {
            UiHelper.createSubmitDialog(
                fragment.requireContext(),
                fragment.getString(R.string.btn_send_verify_code),
                fragment.getString(R.string.label_identity_confirmation_description)
            ).show(fragment.childFragmentManager, "clubListEmptyError")
        } else {
            // The PIN must be on the view model before the coroutine starts, because
            // getValidationAndSend reads it from there.
            fragment.viewModel.resendCode = binding.pinEntry.text?.toString() ?: ""
            val viewModel = fragment.viewModel
            // Launching in viewModelScope ties the request to the view model's lifetime, so it is
            // cancelled when the view model is cleared rather than when the view goes away.
            CoroutineHelper.launchOn(viewModel.viewModelScope, Dispatchers.IO) {
                viewModel.getValidationAndSend()
            }
        }
    }
}
