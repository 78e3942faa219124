/*
 * Rebuilds each outgoing OkHttp request to add session headers. It adds csrf-token and Cookie from
 * the two stored fields, and adds a user-agent of Android when the full URL string is one of
 * `allCreditUrls`. The fields are assigned from outside and read on every intercept call.
 */
package app.data.network

import app.errors.ApiUrls
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor: Interceptor{

    @JvmField var csrfToken: String? = null
    @JvmField var cookie: String? = null

    /** Set by AppComponent (its SessionManager). */
    @JvmField var sessionManager: ApiUrls? = null
    val urls: ApiUrls get() = sessionManager!!
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = chain
        var request = token.request()
        var gTokenRequest = request.newBuilder()

        // Both values must be non-null and non-empty; otherwise neither header is sent.
        if ((csrfToken != null && csrfToken!!.isNotEmpty() ) && (cookie != null && cookie!!.isNotEmpty() )) {
            gTokenRequest.addHeader("csrf-token", csrfToken.toString())
            gTokenRequest.addHeader("Cookie", cookie.toString())
        }

        // `sessionManager` must be assigned before the first request, or this read throws.
        if (urls.allCreditUrls.contains(request.url.toString())){
            gTokenRequest.addHeader("user-agent", "Android")
        }

        request = gTokenRequest.build()
        return token.proceed(request)
    }
}
