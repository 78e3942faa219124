/*
 * Click handler for the password change form: on each click it takes the fragment's
 * change-password view model and starts a coroutine in that view model's scope, passing
 * changePassword the current, new and confirm password texts.
 */
package app.zaltevel.ui.user.password

import android.view.View
import app.login.databinding.ChangePasswordBinding
import app.ui.binding.CoroutineHelper
import androidx.lifecycle.viewModelScope
import ir.calrovan.app.zaltevel.ui.user.UserChangePasswordFragment
import kotlinx.coroutines.Dispatchers

class ChangePasswordClickListener(
	private val binding: ChangePasswordBinding,
	private val fragment: UserChangePasswordFragment
): View.OnClickListener {
	
	override fun onClick(v: View?) {
		
		val viewModel = fragment.changePasswordViewModel
		
		// The field texts are read inside the lambda, not before the launch call.
		CoroutineHelper.launch(viewModel.viewModelScope, Dispatchers.IO) { changePassword(
			viewModel,
			ChangePasswordParamView(
				binding.etCurrentPassword.text.toString(),
				binding.etNewPassword.text.toString(),
				binding.etConfirmPassword.text.toString(),
			)
		)}
		
	}
	
}
