/*
 * Use case that runs the native detect call, then fetches a captcha from the repository and maps
 * the result through SvgToCaptcha.
 */
package ir.calrovan.app.zaltevel.domain.domain.captcha

import app.result.Result
import app.captcha.data.CaptchaRepository
import app.captcha.model.Captcha
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetCaptchaRemote(private val repository: CaptchaRepository) {

    external fun detect();

    suspend operator fun invoke(): Result<Captcha> {
        // join suspends until detect returns, so it finishes before the repository fetch begins.
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect();
        }.join()
        return repository.getCaptchaRemote().map(SvgToCaptcha)
    }
}
