/*
 * Requests the captcha from `urls.CAPTCHA_API_URL` and passes the raw Retrofit response to
 * handleResponse, which turns it into a Result.
 */
package app.captcha.data

import app.result.Result
import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.errors.ApiErrorMapper

class CaptchaRemoteDataSource(
    private val service: CaptchaApi
) : ApiErrorMapper() {
    suspend fun getCaptcha(): Result<ZaltevelDetailPublicResponse<CaptchaEntity>> =
        handleResponse(service.getCaptcha(urls.CAPTCHA_API_URL))
}
