package account

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.data.common.session.SessionManager
import app.data.document.util.createHttpClient
import app.data.document.util.createRetrofit
import app.data.network.AuthHeaderInterceptor
import app.data.network.JsonAdapterFactory
import app.data.user.UserApi
import app.data.user.UserLocalDataSource
import app.data.user.UserRemoteDataSource
import app.data.user.UserRepository
import app.network.NetworkHandler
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
import standin.StandInServer
import standin.pointApp

/** The user repository joined as AppComponent joins it (same classes and order), against a fresh stand-in server. */
class AccountWorld {
    val app: Application = RuntimeEnvironment.getApplication()
    val server = StandInServer().start().also { it.pointApp(app) }
    private val prefs = app.getSharedPreferences("zaltevel", Context.MODE_PRIVATE)
    private val urls = SessionManager(app, prefs)
    private val interceptor = AuthHeaderInterceptor().also { it.sessionManager = urls }
    private val retrofit = NetworkModule().let { it.createRetrofit(app, it.createHttpClient(HttpLoggingInterceptor(), interceptor), Moshi.Builder().add(JsonAdapterFactory).build()) }
    /**
     * allowMainThreadQueries lets Room work that lands on the main thread run while run() idles
     * the main looper.
     */
    private val db: ZaltevelDb = Room.inMemoryDatabaseBuilder(app, ZaltevelDb::class.java).allowMainThreadQueries().build()
    private val userLocal = UserLocalDataSource(db, db.userDao(), prefs, DispatcherProvider(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO), interceptor, "account-test-key")
    val userRepository = UserRepository(userLocal, UserRemoteDataSource(retrofit.create(UserApi::class.java), interceptor).also { it.sessionManager = urls }, NetworkHandler(app))

    fun stop() = server.stop()

    /** Runs [block] off the main thread and turns the main looper until it is done. */
    fun run(block: suspend () -> Unit) {
        // These flags carry the outcome from the worker coroutine back to the test thread.
        var done = false
        var failure: Throwable? = null
        // The block runs on IO rather than Main, so the test thread stays free to drive the main
        // looper. Any throwable is kept for rethrowing instead of being lost in GlobalScope.
        GlobalScope.launch(Dispatchers.IO) { try { block() } catch (t: Throwable) { failure = t } finally { done = true } }
        // The block has 15 seconds to finish before the loop fails the test.
        val end = System.currentTimeMillis() + 15000
        while (!done) {
            // idle runs whatever the block posted to the main looper, such as Dispatchers.Main
            // continuations, which would otherwise never run under Robolectric.
            shadowOf(Looper.getMainLooper()).idle()
            // Fails with "timed out" once the deadline has passed.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
        // Rethrows the block's failure on the test thread so that it fails the test.
        failure?.let { throw it }
    }
}
