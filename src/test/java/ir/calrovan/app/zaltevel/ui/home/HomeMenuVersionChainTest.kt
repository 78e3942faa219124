package ir.calrovan.app.zaltevel.ui.home

import android.app.Application
import android.content.Context
import app.data.common.session.SessionManager
import app.data.di.DatabaseModule
import app.data.document.util.buildDatabase
import app.data.document.util.createHttpClient
import app.data.document.util.createRetrofit
import app.data.network.AuthHeaderInterceptor
import app.data.network.JsonAdapterFactory
import app.network.NetworkHandler
import app.result.Result
import app.ui.binding.ConnectionErrorHolder
import app.util.DispatcherProvider
import app.version.VersionApi
import app.version.VersionLocalDataSource
import app.version.VersionRemoteDataSource
import app.version.VersionRepository
import app.version.data.Version
import app.version.data.VersionRepositoryHolder
import app.version.data.VersionStore
import com.squareup.moshi.Moshi
import ir.calrovan.app.data.di.NetworkModule
import ir.calrovan.app.zaltevel.domain.domain.version.GetLastVersions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.HomeMenuRoutes
import standin.StandInServer
import standin.pointApp

/** The home page's version check from its view model down to the stand-in server, joined as AppComponent joins it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeMenuVersionChainTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { it.pointApp(context) }

    @After
    fun stop() = server.stop()

    private fun homeViewModel(): HomeFrgViewModel {
        val prefs = context.getSharedPreferences("zaltevel", Context.MODE_PRIVATE)
        val db = DatabaseModule().buildDatabase(context, "")
        val network = NetworkModule()
        val retrofit = network.createRetrofit(context, network.createHttpClient(HttpLoggingInterceptor(),
            AuthHeaderInterceptor().apply { sessionManager = SessionManager(context, prefs) }), Moshi.Builder().add(JsonAdapterFactory).build())
        val repository = VersionRepository(
            VersionLocalDataSource(prefs, db.versionDao(), DispatcherProvider(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO), "k"),
            VersionRemoteDataSource(retrofit.create(VersionApi::class.java)).apply { sessionManager = SessionManager(context, prefs) },
            NetworkHandler(context))
        return HomeFrgViewModel(GetLastVersions(repository), VersionRepositoryHolder(repository), VersionStore(repository),
            context, ConnectionErrorHolder(context))
    }

    private fun offered(kind: String): List<Version> {
        (server.routes["HomeMenuRoutes"] as HomeMenuRoutes).offer(kind)
        val vm = homeViewModel()
        val result = runBlocking(Dispatchers.IO) { vm.getLastVersionsUseCase() }
        assertTrue(result.toString(), result is Result.Success)
        return (result as Result.Success).data
    }

    @Test
    fun onlyVersionsNewerThanTheAppAreOfferedWithTheirForceFlag() {
        assertEquals(emptyList<Version>(), offered("none"))
        assertEquals(listOf(Version("2.1.2.0", 172010200, false)), offered("optional"))
        assertEquals(listOf(Version("2.1.2.0", 172010200, false), Version("2.2.0.0", 172020000, true)), offered("forced"))
    }
}
