/*
 * Exposes two use cases, GetForgetPasswordRemote and GetForgetPasswordVerification, to the
 * password-recovery screen, and passes the context and ConnectionErrorHolder on to BaseViewModel;
 * the class body adds nothing else.
 */
package ir.calrovan.app.zaltevel.ui.user

import android.content.Context
import app.ui.binding.ConnectionErrorHolder
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.domain.domain.user.GetForgetPasswordRemote
import ir.calrovan.app.zaltevel.domain.domain.user.GetForgetPasswordVerification

class ForgetPasswordViewModel(
    val getForgetPasswordRemote: GetForgetPasswordRemote,
    val getForgetPasswordVerification: GetForgetPasswordVerification,
    context: Context, exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {
}
