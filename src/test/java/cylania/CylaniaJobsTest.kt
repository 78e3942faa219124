package cylania

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.common.ui.viewmodel.BaseViewModel
import app.cylania.CylaniaDataInfoView
import app.cylania.CylaniaInfoFilter
import app.cylania.CylaniaTellAdapter
import app.cylania.CylaniaTellInfoView
import app.cylania.binding.CylaniaItemBinding
import app.cylania.loadCylaniaRequest
import app.data.common.session.SessionManager
import app.data.network.JsonAdapterFactory
import app.network.NetworkHandler
import app.ui.binding.ConnectionErrorHolder
import com.squareup.moshi.Moshi
import ir.calrovan.app.data.db.ZaltevelDb
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaAllInfoSearchLocal
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaInfoRemote
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaListProvinceLocal
import ir.calrovan.app.zaltevel.ui.cylania.CylaniaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.CylaniaRoutes
import standin.StandInServer
import standin.pointApp

/** Agencies: list from the stand-in server, province filter, word search (calling a number: CylaniaScreensTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CylaniaJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var db: ZaltevelDb
    private lateinit var viewModel: CylaniaViewModel
    private val states = mutableListOf<BaseViewModel.NetworkViewState>()
    private var rows: List<CylaniaDataInfoView>? = null

    @Before
    fun setUp() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        server = StandInServer().start()
        server.pointApp(context)
        (server.routes["CylaniaRoutes"] as CylaniaRoutes)
            .addAgency(4, "نمایندگی بدون تلفن", "فارس", 17, "مرودشت، خیابان ۲۲ بهمن")
        // The chain as AppComponent joins it: service -> remote/local sources -> repository -> use cases.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(JsonAdapterFactory).build())).build()
        val remote = CylaniaInfoRemoteDataSource(retrofit.create(CylaniaInfoService::class.java))
        remote.sessionManager = SessionManager(context, context.getSharedPreferences("zaltevel", Context.MODE_PRIVATE))
        db = Room.inMemoryDatabaseBuilder(context, ZaltevelDb::class.java).build()
        val repository = CylaniaInfoRepository(remote, CylaniaInfoLocalDataSource(db, db.cylaniaDao()), NetworkHandler(context))
        viewModel = CylaniaViewModel(GetCylaniaInfoRemote(repository), GetCylaniaListProvinceLocal(repository),
            GetCylaniaAllInfoSearchLocal(repository), context, ConnectionErrorHolder(context))
        viewModel.networkState.observeForever { states += it.content }
        viewModel.filteredCityList.observeForever { rows = it }
    }

    @After
    fun tearDown() {
        server.stop()
        db.close()
    }

    private fun <T : Any> await(what: () -> T?): T = start.StartHost.await(what) ?: throw AssertionError("timed out")

    private fun load() {
        states.clear()
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadCylaniaRequest() }
        await { states.firstOrNull { it.showSuccess || it.showError } }
    }

    private fun shown(filter: CylaniaInfoFilter): List<String?> {
        rows = null
        viewModel.searchQuery.value = filter
        return await { rows }.map { it.teamName }
    }

    @Test
    fun listFillsFromServerWithLoadingAndErrorStates() {
        load()
        assertTrue(states.first().showProgress)
        assertTrue(states.last().showSuccess)
        // what CylaniaStateHandler does on success
        assertEquals(4, shown(CylaniaInfoFilter("", "")).size)

        server.stop()
        load()
        assertTrue(states.first().showProgress)
        assertTrue(states.last().showError)
    }

    @Test
    fun provinceFilterAndAllProvinces() {
        load()
        assertEquals(listOf("نمایندگی شیراز", "نمایندگی بدون تلفن"), shown(CylaniaInfoFilter("فارس", "")))
        assertEquals(4, shown(CylaniaInfoFilter("", "")).size)
    }

    @Test
    fun wordSearchListsEachAgencyOnce() {
        load()
        // agency 1 has two phones that both match "09" / "0"
        assertEquals(listOf("نمایندگی مرکزی"), shown(CylaniaInfoFilter(null, "0912")))
        assertEquals(3, shown(CylaniaInfoFilter("", "0")).size)
        assertEquals(listOf("نمایندگی شیراز"), shown(CylaniaInfoFilter("فارس", "0713")))
    }
}
