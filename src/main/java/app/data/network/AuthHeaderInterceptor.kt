package app.data.network

import app.errors.ApiUrls
import c1.d0
import c1.i0.g.f
import c1.t
import c1.z

class AuthHeaderInterceptor: t{

    var csrfToken: String? = null
    var cookie: String? = null

    lateinit var urls: ApiUrls
    override fun a(chain: t.a): d0 {
        val token = chain as f
        var request = token.f
        var gTokenRequest = z.a(request)

        // Both headers go out only when both values are non-null and non-empty. One value alone
        // sends neither header.
        if ((csrfToken != null && csrfToken!!.isNotEmpty() ) && (cookie != null && cookie!!.isNotEmpty() )) {
            gTokenRequest.c.a("csrf-token", csrfToken.toString())
            gTokenRequest.c.a("Cookie", cookie.toString())
        }

        // `urls` must be assigned before the first request, or this lateinit read throws.
        if (urls.allCreditUrls.contains(request.a_3.i)){
            gTokenRequest.c.a("user-agent", "Android")
        }

        request = gTokenRequest.a()
        return token.b(request, token.b, token.c, token.d)
    }
}
