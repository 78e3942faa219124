package ir.calrovan.app.zaltevel.ui.files

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.RuntimeEnvironment
import app.data.common.session.SessionManager
import app.data.document.util.createHttpClient
import app.data.document.util.createRetrofit
import app.data.files.FileApi
import app.data.files.FilesRemoteDataSource
import app.data.files.FilesRepository
import app.data.network.AuthHeaderInterceptor
import app.data.network.JsonAdapterFactory
import app.network.NetworkHandler
import app.ui.binding.ConnectionErrorHolder
import com.squareup.moshi.Moshi
import ir.calrovan.app.data.di.NetworkModule
import okhttp3.logging.HttpLoggingInterceptor
import org.robolectric.Shadows.shadowOf
import standin.FilesRoutes
import standin.StandInServer
import standin.pointApp

/**
 * The files data layer joined as AppComponent joins it (network module, OkHttp with the session
 * headers, the app's Moshi factory, the remote source and repository), against a stand-in server
 * holding an open session for [nationalCode].
 */
class FilesTestRig(val nationalCode: String = "0012345678") {
    val server: StandInServer = StandInServer().start()
    val files = server.routes["FilesRoutes"] as FilesRoutes
    val context: Context = RuntimeEnvironment.getApplication()
    val errors = ConnectionErrorHolder(context)
    val repository: FilesRepository

    init {
        server.pointApp(context)
        // The host is an ordinary phone on a network with internet access.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val session = server.sessions.open(nationalCode)
        val urls = SessionManager(context, context.getSharedPreferences("zaltevel", Context.MODE_PRIVATE))
        val auth = AuthHeaderInterceptor().apply {
            csrfToken = session.csrfToken; cookie = "hash=${session.hash}"; sessionManager = urls
        }
        val network = NetworkModule()
        val retrofit = network.createRetrofit(
            context, network.createHttpClient(HttpLoggingInterceptor(), auth), Moshi.Builder().add(JsonAdapterFactory).build()
        )
        val remote = FilesRemoteDataSource(retrofit.create(FileApi::class.java)).also { it.sessionManager = urls }
        repository = FilesRepository(remote, NetworkHandler(context), urls)
    }

    /** Runs the main looper until [done] holds (the view models post their results through it). */
    fun <T : Any> await(what: String, done: () -> T?): T = start.StartHost.await(done) ?: throw AssertionError("timed out waiting for $what")

    fun stop() = server.stop()
}
