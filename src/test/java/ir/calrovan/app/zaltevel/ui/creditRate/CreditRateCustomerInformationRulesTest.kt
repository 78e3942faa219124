package ir.calrovan.app.zaltevel.ui.creditRate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import app.data.common.session.SessionManager
import app.data.creditRate.CreditRateApi
import app.data.creditRate.CreditRateRemoteDataSource
import app.data.creditRate.CreditRateRepository
import app.data.network.JsonAdapterFactory
import app.network.NetworkHandler
import app.result.Result
import app.util.ValidationMessage
import com.squareup.moshi.Moshi
import ir.calrovan.app.base.exception.Exceptions
import ir.calrovan.app.zaltevel.domain.domain.creditRate.SetCustomerInformation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.StandInServer
import standin.pointApp
import z0.b.a.c.t.a.payment.CreditRate
import z0.b.a.c.t.a.payment.CustomerInformationValidationError

/** The customer-information rules of SetCustomerInformation, on the credit repository against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditRateCustomerInformationRulesTest {
    private lateinit var server: StandInServer
    private lateinit var useCase: SetCustomerInformation

    @Before
    fun start() {
        val context: Context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        server = StandInServer().start().also { it.pointApp(context) }
        val session = SessionManager(context, context.getSharedPreferences("zaltevel", Context.MODE_PRIVATE))
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl + "/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(JsonAdapterFactory).build())).build()
        val remote = CreditRateRemoteDataSource(retrofit.create(CreditRateApi::class.java)).also { it.sessionManager = session }
        useCase = SetCustomerInformation(CreditRateRepository(remote, NetworkHandler(context), session))
    }

    @After
    fun stop() = server.stop()

    private fun errors(mobile: String, nationalCode: String): CustomerInformationValidationError {
        val result = runBlocking { useCase.setCustomerInformation(mobile, nationalCode) } as Result.Error
        return (result.exception as Exceptions.ValidationException).errors as CustomerInformationValidationError
    }

    @Test
    fun eachFieldGetsItsOwnErrorAndTheFirstTakesTheFocus() {
        val both = errors("", "")
        assertFalse(both.isValid)
        assertEquals(listOf(ValidationMessage.Required), both.mobile.errors)
        assertEquals(listOf(ValidationMessage.Required), both.nationalCode.errors)
        assertTrue(both.mobile.focusable)
        assertFalse(both.nationalCode.focusable)

        val codeOnly = errors("09121234567", "1234567890")
        assertFalse(codeOnly.isValid)
        assertTrue(codeOnly.mobile.errors.isEmpty())
        assertEquals(listOf(ValidationMessage.InvalidNationalCode), codeOnly.nationalCode.errors)
        assertTrue(codeOnly.nationalCode.focusable)

        assertEquals(listOf(ValidationMessage.InvalidMobile), errors("9121234567", "1234567891").mobile.errors)
        assertEquals(listOf(ValidationMessage.InvalidMobile), errors("0912123456a", "1234567891").mobile.errors)
    }

    @Test
    fun validInputReachesTheServerWhichAsksForPaymentUntilPaid() {
        val first = runBlocking { useCase.setCustomerInformation("09121234567", "1234567891") } as Result.Success<CreditRate>
        assertEquals("payment", first.data.state)
        assertEquals(1_090_000, first.data.totalPrice)
        assertEquals(1_000_000L, first.data.reportPrice)
        assertEquals(90_000, first.data.taxPrice)

        (server.routes["CreditRoutes"] as standin.CreditRoutes).markPaid("09121234567")
        val paid = runBlocking { useCase.setCustomerInformation("09121234567", "1234567891") } as Result.Success<CreditRate>
        assertEquals("validate", paid.data.state)
    }
}
