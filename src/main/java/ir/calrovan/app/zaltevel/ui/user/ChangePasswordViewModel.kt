/*
 * Exposes GetChangePasswordRemote to the change-password screen on top of BaseViewModel, which
 * receives the context and ConnectionErrorHolder; it adds no members of its own.
 */
package ir.calrovan.app.zaltevel.ui.user

import android.content.Context
import app.ui.binding.ConnectionErrorHolder
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.domain.domain.user.GetChangePasswordRemote

class ChangePasswordViewModel(
    val getChangePasswordRemote: GetChangePasswordRemote,
    context: Context, exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {
}
