/*
 * Exposes GetRegisterRemote to the registration screen and passes the context and
 * ConnectionErrorHolder to BaseViewModel; it declares nothing else.
 */
package ir.calrovan.app.zaltevel.ui.user

import android.content.Context
import app.ui.binding.ConnectionErrorHolder
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.domain.domain.user.GetRegisterRemote

class RegisterViewModel(
    val getRegisterRemote: GetRegisterRemote,
    context: Context, exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {
}
