/*
 * Submit listener on the verification screen. It reads the national code from the navigation
 * arguments and the typed code from the binding. It then launches the verification request in the
 * view model's scope on the IO dispatcher.
 */
package app.zaltevel.ui.user.password

import android.view.View
import androidx.lifecycle.viewModelScope
import ir.calrovan.app.zaltevel.common.ui.view.launchOn as launchOnDispatcher
import app.login.databinding.VerifyTimeBinding
import ir.calrovan.app.zaltevel.ui.user.UserForgetPasswordVerificationFragment
import kotlinx.coroutines.Dispatchers

class VerificationSubmitClickListener(
		private val binding: VerifyTimeBinding,
		private val fragment: UserForgetPasswordVerificationFragment
) : View.OnClickListener {
	override fun onClick(v: View?) {
		fragment
				.forgetPasswordViewModel
				.apply {
					// read the inputs on the click, before the request is launched
					val nationalCode = fragment
							.args
							.nationalCode
					val verificationCode = binding
							.etCode
							.text
							.toString()
					// Passing viewModelScope ties the request to the view model's lifetime, not
					// the fragment's.
					launchOnDispatcher(viewModelScope, Dispatchers.IO) {
						verificationCodeRequest(
								nationalCode,
								verificationCode
						)
					}
				}
	}
}
