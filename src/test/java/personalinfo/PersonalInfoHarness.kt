package personalinfo

import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.data.common.session.SessionManager
import app.data.network.AuthHeaderInterceptor
import app.data.network.JsonAdapterFactory
import app.data.personalinfo.PersonalInfoApi
import app.data.personalinfo.PersonalInfoLocalDataSource
import app.data.personalinfo.PersonalInfoRemoteDataSource
import app.data.personalinfo.PersonalInfoRepository
import app.network.NetworkHandler
import com.squareup.moshi.Moshi
import ir.calrovan.app.data.db.ZaltevelDb
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.PersonalInfoRoutes
import standin.StandInServer
import standin.pointApp

/** The personal-info data chain as the app joins it, against a fresh stand-in server and an in-memory database. */
class PersonalInfoHarness(val nationalCode: String = "0012345678") {
    val context: Context = RuntimeEnvironment.getApplication()
    val server = StandInServer().start().also { it.pointApp(context) }
    val routes = server.routes["PersonalInfoRoutes"] as PersonalInfoRoutes
    /**
     * allowMainThreadQueries lets a test query the DAO on its own thread; the data lasts only
     * until close().
     */
    val db: ZaltevelDb = Room.inMemoryDatabaseBuilder(context, ZaltevelDb::class.java).allowMainThreadQueries().build()
    val repository: PersonalInfoRepository

    init {
        val urls = SessionManager(context, context.getSharedPreferences("zaltevel", Context.MODE_PRIVATE))
        val session = server.sessions.open(nationalCode)
        val auth = AuthHeaderInterceptor().apply {
            csrfToken = session.csrfToken
            cookie = "hash=${session.hash}"
            sessionManager = urls
        }
        val api = Retrofit.Builder().baseUrl(server.baseUrl + "/")
            .client(OkHttpClient.Builder().addInterceptor(auth).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(JsonAdapterFactory).build()))
            .build().create(PersonalInfoApi::class.java)
        val remote = PersonalInfoRemoteDataSource(api).apply { sessionManager = urls }
        repository = PersonalInfoRepository(remote, PersonalInfoLocalDataSource(db, db.personalInfoDao()), NetworkHandler(context))
    }

    val dao get() = db.personalInfoDao()

    /** The value a LiveData settles on once Room's background read has posted it (observed meanwhile). */
    fun <T> await(live: androidx.lifecycle.LiveData<T>): T? {
        // The empty observer keeps the LiveData active, which Room's LiveData needs before it runs
        // its query.
        live.observeForever { }
        // Polls up to 200 times with a 10 ms sleep between tries, about two seconds in all, idling
        // the main looper each time so a posted value is delivered. A value that is still null at
        // the end is returned as null.
        repeat(200) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            if (live.value != null) return live.value
            Thread.sleep(10)
        }
        return live.value
    }

    /** The local read of the personal info (GetPersonalInfo, as the view model's state has it), as editable values. */
    fun local(): app.personal.info.validation.PersonalInfoLiveData {
        val read = kotlinx.coroutines.runBlocking {
            ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetPersonalInfo(repository).getPersonalInfo()
        }
        // Each field's settled value is put into a new MutableLiveData, giving the test holders it
        // can set.
        fun <T> copy(l: androidx.lifecycle.LiveData<T>) = androidx.lifecycle.MutableLiveData(await(l))
        return with(read) {
            app.personal.info.validation.PersonalInfoLiveData(copy(userInformation), copy(freeJobInformation),
                copy(governmentalAndPrivateInfo), copy(secondJob), copy(clubInformation), copy(flagSetting), copy(state),
                copy(city), copy(sex), copy(marriageStatus), copy(addresses), copy(degreeOfEducation), copy(contractType),
                copy(locationStatus), copy(businessLicense), copy(termOfContract), copy(validate))
        }
    }

    fun close() {
        db.close()
        server.stop()
    }
}
