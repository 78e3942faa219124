package ir.calrovan.app.zaltevel.ui.menu

import android.content.Context
import app.ui.binding.ConnectionErrorHolder
import app.common.ui.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import ir.calrovan.app.zaltevel.domain.domain.user.GetLogoutRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes the context and error holder on to BaseViewModel; logs out.
 */
class MenuViewModel(
    private val getLogoutRemote: GetLogoutRemote,
    context: Context,
    exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {

    /** Menu item 8: logs out on the server and clears the local user; the menu goes to the user home page either way. */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            networkLoading("GetLogoutRemote")
            observeNetworkState(getLogoutRemote.execute(), "GetLogoutRemote")
        }
    }
}
