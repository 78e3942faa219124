package account

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.captcha.data.CaptchaApi
import app.captcha.data.CaptchaRemoteDataSource
import app.captcha.data.CaptchaRepository
import app.common.ui.viewmodel.BaseViewModel
import app.data.common.session.SessionManager
import app.data.document.util.createHttpClient
import app.data.document.util.createRetrofit
import app.data.network.AuthHeaderInterceptor
import app.data.network.JsonAdapterFactory
import app.data.user.UserApi
import app.data.user.UserLocalDataSource
import app.data.user.UserRemoteDataSource
import app.data.user.UserRepository
import app.data.userdata.UserDataLocalDataSource
import app.data.userdata.UserDataRemoteDataSource
import app.data.userdata.UserDataRepository
import app.data.userdata.UserDataService
import app.network.NetworkHandler
import app.personaldata.PersonalDataApi
import app.personaldata.PersonalDataLocalDataSource
import app.personaldata.PersonalDataRemoteDataSource
import app.personaldata.PersonalDataRepository
import app.ui.binding.ConnectionErrorHolder
import app.util.DispatcherProvider
import com.squareup.moshi.Moshi
import ir.calrovan.app.data.db.ZaltevelDb
import ir.calrovan.app.data.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AccountRoutes
import standin.StandInServer
import standin.pointApp

/**
 * The account chain joined as AppComponent joins it (its accessors, same classes and order), against a
 * fresh stand-in server; the stored user is observed as HomeActivity observes it, which fills the
 * session headers.
 */
class AccountWorld {
    val app: Application = RuntimeEnvironment.getApplication()
    val server = StandInServer().start().also { it.pointApp(app) }
    val accounts = server.routes["AccountRoutes"] as AccountRoutes
    private val prefs = app.getSharedPreferences("zaltevel", Context.MODE_PRIVATE)
    private val urls = SessionManager(app, prefs)
    val interceptor = AuthHeaderInterceptor().also { it.sessionManager = urls }
    private val retrofit = NetworkModule().let { it.createRetrofit(app, it.createHttpClient(HttpLoggingInterceptor(), interceptor), Moshi.Builder().add(JsonAdapterFactory).build()) }
    val db: ZaltevelDb = Room.inMemoryDatabaseBuilder(app, ZaltevelDb::class.java).allowMainThreadQueries().build()
    private val dispatchers = DispatcherProvider(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO)
    private val network = NetworkHandler(app)
    val errors = ConnectionErrorHolder(app)
    val userLocal = UserLocalDataSource(db, db.userDao(), prefs, dispatchers, interceptor, "account-test-key")
    val userRepository = UserRepository(userLocal, UserRemoteDataSource(retrofit.create(UserApi::class.java), interceptor).also { it.sessionManager = urls }, network)
    val userDataRepository = UserDataRepository(UserDataLocalDataSource(prefs, dispatchers, "account-test-key"),
        UserDataRemoteDataSource(retrofit.create(UserDataService::class.java)).also { it.sessionManager = urls }, network)
    val personalDataRepository = PersonalDataRepository(PersonalDataRemoteDataSource(retrofit.create(PersonalDataApi::class.java)).also { it.sessionManager = urls },
        PersonalDataLocalDataSource(db, db.personalDataDao()), network)
    val captchaRepository = CaptchaRepository(CaptchaRemoteDataSource(retrofit.create(CaptchaApi::class.java)).also { it.sessionManager = urls }, network)

    init {
        userLocal.observeUser().observeForever { }
    }

    fun stop() = server.stop()

    /** Runs [block] off the main thread and turns the main looper until it is done. */
    fun run(block: suspend () -> Unit) {
        var done = false
        var failure: Throwable? = null
        GlobalScope.launch(Dispatchers.IO) { try { block() } catch (t: Throwable) { failure = t } finally { done = true } }
        waitUntil { done }
        failure?.let { throw it }
    }

    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The last state a view model emitted. */
    fun BaseViewModel.last(): BaseViewModel.NetworkViewState = networkState.value!!.content

    /** A fresh captcha token and the text drawn on it. */
    fun captcha(): Pair<String, String> {
        val token = java.net.URL(server.baseUrl + "/service/captcha/getMobile").readText().let { Regex("\"token\":\"([^\"]+)\"").find(it)!!.groupValues[1] }
        return token to server.captchas.codeOf(token)!!
    }
}
