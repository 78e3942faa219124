package ir.calrovan.app.zaltevel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.common.ui.viewmodel.BaseViewModel
import app.ui.binding.ConnectionErrorHolder
import app.zaltevel.ui.user.password.UserView
import auth.form.ForgetPasswordUseCase
import ir.calrovan.app.zaltevel.domain.domain.user.GetLogoutRemote

/** The activity's view model: the stored user (null when none) and the remote logout. */
class HomeActivityViewModel(
    val logoutRemote: GetLogoutRemote,
    homeUserState: ForgetPasswordUseCase,
    context: Context,
    connectionErrorHolder: ConnectionErrorHolder
) : BaseViewModel(context, connectionErrorHolder) {

    /** Set once the first stored-user value has been handled. */
    var navigated = false

    val user: LiveData<UserView?> = Transformations.map(homeUserState.repository.localDataSource.observeUser()) {
        it?.let { entity -> UserView(entity.nationalCode, entity.token, entity.cookie) }
    }
}
