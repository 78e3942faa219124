/*
 * Writes cached personal-information documents and Cylania phone records through their DAOs. It
 * also builds the encrypted Room database, a pinned OkHttp client and a Retrofit instance, and
 * wraps suspend API calls so that thrown exceptions come back as Result.Error. Both DAO helpers
 * insert parent rows first and then stamp child rows with a parent id before inserting them.
 * Because of the file-level JvmName, Java sees these top-level functions as static methods of
 * Providers, under the names each @JvmName gives.
 */
@file:JvmName("Providers")

package app.data.document.util

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import androidx.room.Room
import app.data.migration.CreateTablesMigration
import app.data.network.AuthHeaderInterceptor
import app.data.di.DatabaseModule
import app.data.network.Tls12SocketFactory
import app.data.personalinfo.PersonalInfoDao as CacheDao
import app.data.personalinfo.PersonalInfoFileEntity
import app.data.personalinfo.PersonalInfoUserInformationEntity
import app.data.personalinfo.SupportingDocumentType
import ir.calrovan.app.base.exception.Exceptions.ApiException
import app.result.Result
import app.db.sqlcipher.SqlCipherOpenHelperFactory as SafeHelperFactory
import com.squareup.moshi.Moshi
import ir.calrovan.app.data.data.cylania.CylaniaInfoEntity
import ir.calrovan.app.data.db.ZaltevelDb
import ir.calrovan.app.data.di.NetworkModule
import ir.calrovan.app.zaltevel.R
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import cylania.CylaniaInfoDao
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.floor

/**
 * Rebuilds the whole document store from one cache. It inserts the user row, then deletes every
 * document and entry row, then writes the job, income, NoResalat and second-job categories one
 * after another in the same way.
 */
suspend fun CacheDao.attachDocuments(cache: PersonalInfoUserInformationEntity) {
    insertUserInformation(cache)
    deleteAllDocuments()
    deleteAllEntries()

    // When no document list is stored, fall back to the comma separated document string
    cache.jobDocsList?.let {
        if (it.isNotEmpty()) {
            // The returned ids are matched to documents by position, so the DAO must return them
            // in input order and with one id per document.
            val idList = insertAllDocuments(it)

            // Example: if the insert returns ids [7, 8], every file content of the second document
            // gets fileId 8 before its entries are inserted.
            it.forEachIndexed { index, fileEntity ->
                fileEntity.fileContentList?.forEach { fileContent ->
                    fileContent.fileId = idList[index].toInt()
                }
                fileEntity.fileContentList?.let { fileContentList ->
                    insertAllEntries(fileContentList)
                }
            }
        } else {
            // On the string fallback only document rows are inserted. No entry rows are written
            // for them.
            cache.jobDocs?.parseDocumentList(SupportingDocumentType.JobDocs)?.let { docs ->
                insertAllDocuments(docs)
            }
        }
    } ?: cache.jobDocs?.parseDocumentList(SupportingDocumentType.JobDocs)?.let { docs ->
        insertAllDocuments(docs)
    }

    cache.incomeDocsList?.let {
        if (it.isNotEmpty()) {
            val idList = insertAllDocuments(it)

            it.forEachIndexed { index, fileEntity ->
                fileEntity.fileContentList?.forEach { fileContent ->
                    fileContent.fileId = idList[index].toInt()
                }
                fileEntity.fileContentList?.let { fileContentList ->
                    insertAllEntries(fileContentList)
                }
            }
        } else {
            cache.incomeDocs?.parseDocumentList(SupportingDocumentType.IncomeDocs)?.let { docs ->
                insertAllDocuments(docs)
            }
        }
    } ?: cache.incomeDocs?.parseDocumentList(SupportingDocumentType.IncomeDocs)?.let { docs ->
        insertAllDocuments(docs)
    }

    cache.noResalatDocList?.let {
        if (it.isNotEmpty()) {
            val idList = insertAllDocuments(it)

            it.forEachIndexed { index, fileEntity ->
                fileEntity.fileContentList?.forEach { fileContent ->
                    fileContent.fileId = idList[index].toInt()
                }
                fileEntity.fileContentList?.let { fileContentList ->
                    insertAllEntries(fileContentList)
                }
            }
        } else {
            cache.noResalatDoc?.parseDocumentList(SupportingDocumentType.NoResalatDoc)?.let { docs ->
                insertAllDocuments(docs)
            }
        }
    } ?: cache.noResalatDoc?.parseDocumentList(SupportingDocumentType.NoResalatDoc)?.let { docs ->
        insertAllDocuments(docs)
    }

    cache.secondJobDocsList?.let {
        if (it.isNotEmpty()) {
            val idList = insertAllDocuments(it)

            it.forEachIndexed { index, fileEntity ->
                fileEntity.fileContentList?.forEach { fileContent ->
                    fileContent.fileId = idList[index].toInt()
                }
                fileEntity.fileContentList?.let { fileContentList ->
                    insertAllEntries(fileContentList)
                }
            }
        } else {
            cache.secondJobDocs?.parseDocumentList(SupportingDocumentType.SecondJobDocs)?.let { docs ->
                insertAllDocuments(docs)
            }
        }
    } ?: cache.secondJobDocs?.parseDocumentList(SupportingDocumentType.SecondJobDocs)?.let { docs ->
        insertAllDocuments(docs)
    }
}

/**
 * Inserts all parents first. Each tel then gets tellId copied from its parent's id as the entity
 * currently holds it, because the insert's result is not read. So ids must already be set before
 * this call. A parent whose tels is null inserts no children.
 */
suspend fun CylaniaInfoDao.attachTellInfo(cylaniaList: List<CylaniaInfoEntity>) {
    insertCylaniaInfosNow(cylaniaList)
    cylaniaList.forEach { cylaniaInfoEntity ->
        (cylaniaInfoEntity.tels ?: emptyList()).forEach { tellInfoEntity ->
            tellInfoEntity.tellId = cylaniaInfoEntity.id
        }

        cylaniaInfoEntity.tels?.let { insertTellInfoEntities(it) }
    }
}

// Persian (Jalali) leap year on the 2820 year cycle
fun isPersianLeapYear(year: Int): Boolean {
    val r = (year - 474L).toDouble()
    // Using floor keeps the remainder in [0, 2820) even for years below 474. For example, year 0
    // gives r = -474 and floor(-474/2820) = -1, so lYear = 2346 + 474 = 2820.
    val lYear = (r - floor(r / 2820.0) * 2820.0).toLong() + 474L
    val cycle = (lYear.toDouble() + 38.0) * 682.0

    // Example: 1399 gives cycle 1437 * 682 = 980034, and 980034 mod 2816 = 66 < 682, so it returns
    // true. 1403 gives 1441 * 682 = 982762, and mod 2816 that is 2794, so it returns false.
    return (cycle - floor(cycle / 2816.0) * 2816.0).toLong() < 682L
}

@JvmName("provideZaltevelDb")
fun DatabaseModule.buildDatabase(context: Context, dk: String): ZaltevelDb {
    // Room opens zaltevel.db through this factory instead of its default open helper, with dk
    // wrapped in a SpannableStringBuilder.
    val factory = SafeHelperFactory.fromUser(SpannableStringBuilder(dk))

    return Room.databaseBuilder(context, ZaltevelDb::class.java, "zaltevel.db")
        .openHelperFactory(factory)
        .addMigrations(CreateTablesMigration(1, 2))
        .fallbackToDestructiveMigration()
        .build()
}

@JvmName("provideOkHttpClient")
fun NetworkModule.createHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor, customInterceptor: AuthHeaderInterceptor): OkHttpClient {
    val certificatePinner = CertificatePinner.Builder()
        .add(getCPUCP(), *getCPCP())
        .build()

    // The pool has 20 threads, matching maxRequests. Raising maxRequestsPerHost to the same 20
    // lets a single host take every slot.
    val dispatcher = Dispatcher(Executors.newFixedThreadPool(20))

    dispatcher.maxRequests = 20

    dispatcher.maxRequestsPerHost = 20

    val okHttpClientBuilder = OkHttpClient.Builder()
    // As an application interceptor, logging sees each call once, before OkHttp's redirects and
    // retries.
    okHttpClientBuilder.interceptors().add(httpLoggingInterceptor)

    okHttpClientBuilder.dispatcher(dispatcher)

    // Keeps at most 100 idle connections, and evicts each one after it has been idle for 30
    // seconds.
    okHttpClientBuilder.connectionPool(ConnectionPool(100, 30L, TimeUnit.SECONDS))

    // As a network interceptor, this runs for every network request, including redirects and
    // retries.
    okHttpClientBuilder.networkInterceptors().add(customInterceptor)

    okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS)

    okHttpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS)

    okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS)

    // Handshakes with hosts matching getCPUCP() fail unless the server's certificate chain
    // contains one of the pins from getCPCP().
    okHttpClientBuilder.certificatePinner(certificatePinner)

    // Only below API 20 (KITKAT_WATCH) is Tls12SocketFactory installed. Newer devices keep
    // OkHttp's default socket factory.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
        val tlsSocketFactory = Tls12SocketFactory()
        // A missing trust manager throws here, so building the client fails.
        val trustManager = Tls12SocketFactory().trustManager ?: throw NullPointerException("trustManager == null")
        okHttpClientBuilder.sslSocketFactory(tlsSocketFactory, trustManager)
    }
    return okHttpClientBuilder.build()
}

@JvmName("provideRetrofit")
fun NetworkModule.createRetrofit(context: Context, httpClient: OkHttpClient, moshi: Moshi): Retrofit {
    val builder: Retrofit.Builder = Retrofit.Builder()

    // Retrofit's baseUrl throws IllegalArgumentException unless the URL ends with "/", so the
    // API_URL resource must end that way.
    builder.baseUrl(context.getString(R.string.API_URL))
    builder.client(httpClient)
    builder.addConverterFactory(MoshiConverterFactory.create(moshi))

    return builder.build()
}

/**
 * Returns whatever Result the call gives, unchanged. Any Exception the call throws becomes
 * Result.Error holding an ApiException with errorMessage and the original as its cause. A
 * Throwable that is not an Exception still propagates.
 */
suspend fun <T : Any> safeApiCall(
    call: suspend () -> Result<T>,
    errorMessage: String): Result<T> {
    return try {
        call()
    } catch (e: Exception) {
        Result.Error(
            ApiException
            (errorMessage, e)
        )
    }
}

/** The same call under the name the repositories use (DocumentHelper.safeApiCall). */
object DocumentHelper {
    suspend fun <T : Any> safeApiCall(call: suspend () -> Result<T>, errorMessage: String): Result<T> =
        app.data.document.util.safeApiCall(call, errorMessage)
}

/**
 * Splits the string on commas, then splits each piece on underscores. For example, "12_x_abc"
 * yields one entity with fileName "12" and fileBlob "abc". Its national code is empty, and its
 * type comes from supportingDocumentType.
 */
fun String.parseDocumentList(supportingDocumentType: SupportingDocumentType): List<PersonalInfoFileEntity>? {
    return try {
        // An empty string gives null, not an empty list, so callers insert nothing.
        if (isNotEmpty()) {
            split(",")
                .map {
                    val docIdAndPassword = it.split("_")
                    return@map docIdAndPassword
                }
                .map {
                    PersonalInfoFileEntity(userInformationNationalCode = "", type = supportingDocumentType.value,
                        fileBlob = it[2], fileName = it[0])
                }
        } else {
            null
        }
    } catch (e: Exception) {
        // A piece with fewer than three underscore-separated parts throws on it[2], and that turns
        // the whole result into null. No partial list is returned.
        null
    }
}
