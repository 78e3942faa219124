package ir.calrovan.app.zaltevel.ui.menu

import android.content.Context
import app.ui.binding.ConnectionErrorHolder
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.domain.domain.user.GetLogoutRemote

/**
 * Only passes the context and error holder on to BaseViewModel.
 */
class MenuViewModel(
    private val getLogoutRemote: GetLogoutRemote,
    context: Context,
    exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {}
