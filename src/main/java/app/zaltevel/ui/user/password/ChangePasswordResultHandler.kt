/*
 * Callback that stores each UserDataState it receives as the fragment's dataSource, replacing the
 * previous one.
 */
package app.zaltevel.ui.user.password

import app.domain.userdata.UserDataState
import ir.calrovan.app.zaltevel.ui.user.UserChangePasswordFragment

class ChangePasswordResultHandler(
	private val fragment: UserChangePasswordFragment
): (UserDataState) -> Unit  {
	
	override fun invoke(data: UserDataState) {
		
		fragment.dataSource = data
		
	}
	
}
