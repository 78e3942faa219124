/*
 * Builds a CreditRateRepository wired the way the app's network providers wire it, aimed at a
 * running StandInServer while the shadowed network reports internet. It also gives typed access to
 * the server's credit routes and a plain GET. One SessionManager is shared by the auth
 * interceptor, the remote data source and the repository.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.data.common.session.SessionManager
import app.data.creditRate.CreditRateApi
import app.data.creditRate.CreditRateRemoteDataSource
import app.data.creditRate.CreditRateRepository
import app.data.network.JsonAdapterFactory
import app.network.NetworkHandler
import com.squareup.moshi.Moshi
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import app.data.document.util.createHttpClient
import app.data.document.util.createRetrofit
import app.data.network.AuthHeaderInterceptor
import ir.calrovan.app.data.di.NetworkModule
import okhttp3.logging.HttpLoggingInterceptor
import standin.CreditRoutes
import standin.StandInServer
import standin.pointApp

/** The credit repository joined as AppComponent joins it (the app's Retrofit providers), on a running stand-in server (the device online). */
fun creditRepository(context: Context, server: StandInServer): CreditRateRepository {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    // Robolectric's active network gets a capability set holding only NET_CAPABILITY_INTERNET, and
    // this happens before NetworkHandler is built below.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    server.pointApp(context)
    val session = SessionManager(context, context.getSharedPreferences("zaltevel", Context.MODE_PRIVATE))
    val network = NetworkModule()
    val auth = AuthHeaderInterceptor().apply { sessionManager = session }
    // The logging and auth interceptors go into the app's own client builder, and Moshi gets the
    // app's JsonAdapterFactory, so responses parse as they do in the app.
    val retrofit = network.createRetrofit(context, network.createHttpClient(HttpLoggingInterceptor(), auth),
        Moshi.Builder().add(JsonAdapterFactory).build())
    val remote = CreditRateRemoteDataSource(retrofit.create(CreditRateApi::class.java)).also { it.sessionManager = session }
    return CreditRateRepository(remote, NetworkHandler(context), session)
}

/**
 * Throws if the server holds no route set under that key or holds one of another type.
 */
val StandInServer.credit: CreditRoutes get() = routes["CreditRoutes"] as CreditRoutes

/** GET [url] without following redirects: the body. */
fun fetch(url: String): String = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run {
    // With redirects off, a 3xx answer yields its own body, while a status of 400 or more makes
    // inputStream throw; the body is decoded as UTF-8 whatever the response declares.
    instanceFollowRedirects = false
    inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
}
