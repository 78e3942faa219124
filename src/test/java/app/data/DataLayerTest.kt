package app.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import app.captcha.data.CaptchaApi
import app.captcha.data.CaptchaRemoteDataSource
import app.captcha.data.CaptchaRepository
import app.data.common.session.SessionManager
import app.data.di.DatabaseModule
import app.data.document.util.buildDatabase
import app.data.document.util.createHttpClient
import app.data.document.util.createRetrofit
import app.data.network.AuthHeaderInterceptor
import app.data.network.JsonAdapterFactory
import app.data.user.UserEntity
import app.data.user.UserLocalDataSource
import app.util.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import app.network.NetworkHandler
import app.personaldata.PersonalDataApi
import app.personaldata.PersonalDataLocalDataSource
import app.personaldata.PersonalDataRemoteDataSource
import app.personaldata.PersonalDataRepository
import app.result.Result
import app.ui.binding.ConnectionErrorHolder
import com.squareup.moshi.Moshi
import ir.calrovan.app.data.di.NetworkModule
import ir.calrovan.app.zaltevel.domain.domain.captcha.GetCaptchaRemote
import ir.calrovan.app.zaltevel.ui.shared.feature.captcha.CaptchaViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import standin.StandInServer
import standin.pointApp

/** The data layer joined as AppComponent joins it (Providers, SessionManager, interceptor, Moshi factory), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * These are rebuilt in setUp before each test.
     */
    private lateinit var server: StandInServer
    private lateinit var session: SessionManager
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        server = StandInServer().start()
        // The app is pointed at the new server before Retrofit is created from the context.
        server.pointApp(context)
        session = SessionManager(context, context.getSharedPreferences("zaltevel", Context.MODE_PRIVATE))
        val network = NetworkModule()
        // The interceptor and the data sources share one SessionManager.
        val auth = AuthHeaderInterceptor().apply { sessionManager = session }
        retrofit = network.createRetrofit(context, network.createHttpClient(HttpLoggingInterceptor(), auth),
            Moshi.Builder().add(JsonAdapterFactory).build())
    }

    @After
    fun tearDown() {
        server.stop()
        // Clears the handler set in captchaIsFetchedAndDrawn so that it does not swallow crashes
        // in later tests.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /**
     * Each call builds a new use case and repository over the shared Retrofit and session.
     */
    private fun getCaptcha() = GetCaptchaRemote(CaptchaRepository(
        CaptchaRemoteDataSource(retrofit.create(CaptchaApi::class.java)).apply { sessionManager = session }, NetworkHandler(context)))

    @Test
    fun captchaIsFetchedAndDrawn() = runBlocking {
        // the use case's native check (main-lib's detect) runs in a coroutine: a failure there would crash the app
        val crashes = mutableListOf<Throwable>()
        // Collects exceptions thrown on other threads, such as the use case's coroutine, instead
        // of letting them end the process.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        // Invoking the use case returns a Result. The cast fails the test unless it is a Success.
        val captcha = (getCaptcha()() as Result.Success).data
        // Any uncaught throwable during the fetch fails here.
        assertEquals(emptyList<Throwable>(), crashes)
        // The decoded image must be 150 by 50 pixels.
        assertEquals(150, captcha.img.width)
        assertEquals(50, captcha.img.height)
        // The server keeps the code it issued for each token, and that code has 5 characters.
        assertEquals(5, server.captchas.codeOf(captcha.token!!)?.length)
    }

    @Test
    fun serverErrorsReachTheUserAsTheViewModelsShowThem() = runBlocking {
        // The view model is only used to turn repository results into what the screen shows.
        val viewModel = CaptchaViewModel(getCaptcha(), context, ConnectionErrorHolder(context))
        // Builds the database the way DatabaseModule builds it.
        val db = DatabaseModule().buildDatabase(context, "")
        val personalData = PersonalDataRepository(
            PersonalDataRemoteDataSource(retrofit.create(PersonalDataApi::class.java)).apply { sessionManager = session },
            PersonalDataLocalDataSource(db, db.personalDataDao()), NetworkHandler(context))

        // without a session the server answers code 10, which opens the login dialog
        val expired = viewModel.getNetworkStateResult(personalData.getPersonalDataRemote())
        // Code 10 from the server comes through with showError set and the server's message.
        assertTrue(expired.showError)
        assertEquals("10", expired.errorCode)
        assertEquals("session expired, log in again", expired.errorMessage)

        // a server that can't be reached is a server error with no code
        server.stop()
        // With the server stopped, the request fails to connect.
        val down = viewModel.getNetworkStateResult(personalData.getPersonalDataRemote())
        // A failed connection shows the generic server-error string.
        assertEquals(context.getString(ir.calrovan.app.zaltevel.R.string.msg_server_error), down.errorMessage)

        // offline: no request, the "no connection" code
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the next call come back as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = viewModel.getNetworkStateResult(personalData.getPersonalDataRemote())
        // The offline result carries the NoInternetConnection code and some message.
        assertEquals("NoInternetConnection", offline.errorCode)
        assertNotNull(offline.errorMessage)
    }

    @Test
    fun loggedInUserIsStoredAndClearedAtLogout() = runBlocking {
        val db = DatabaseModule().buildDatabase(context, "")
        // This data source gets a new, separate interceptor, not the session-bound one from setUp.
        val local = UserLocalDataSource(db, db.userDao(), context.getSharedPreferences("zaltevel", Context.MODE_PRIVATE),
            DispatcherProvider(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO), AuthHeaderInterceptor(), "")
        local.saveUser(UserEntity("0012345678", "csrf", "hash=ab"))
        // After saving one user, fetchStatusCode reads 1. After clearUser it reads 0.
        assertEquals(1, db.userDao().fetchStatusCode())
        assertTrue(local.clearUser() is Result.Success)
        assertEquals(0, db.userDao().fetchStatusCode())
    }
}
