/*
 * Retrofit interface that fetches the captcha from a URL passed in by the caller and keeps the raw
 * response for error mapping.
 */
package app.captcha.data

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface CaptchaApi {

    @GET
    suspend fun getCaptcha(@Url url: String): Response<ZaltevelDetailPublicResponse<CaptchaEntity>>
}
