package ir.calrovan.app.zaltevel.ui.shared.feature.captcha

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.binding.ConnectionErrorHolder
import app.common.ui.viewmodel.BaseViewModel
import app.captcha.factory.CaptchaOperation
import ir.calrovan.app.zaltevel.domain.domain.captcha.GetCaptchaRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches a captcha off the main thread. It marks loading under one tag, awaits the remote call,
 * and then reports the result under the same tag.
 */
class CaptchaViewModel(
    val getCaptchaRemote: GetCaptchaRemote,
    context: Context,
    exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context, exceptionHelper) {

    override fun getData(showToastIfNeeded: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading and result share the `GetCaptcha` tag, so observers can match this request's
            // states.
            networkLoading(CaptchaOperation.GetCaptcha.name)
            val data = getCaptchaRemote()
            observeNetworkState(data, requestTag = CaptchaOperation.GetCaptcha.name)
        }
    }
}
