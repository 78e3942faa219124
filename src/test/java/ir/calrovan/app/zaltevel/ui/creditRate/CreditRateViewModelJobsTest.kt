package ir.calrovan.app.zaltevel.ui.creditRate

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.common.ui.viewmodel.BaseViewModel
import app.creditrate.payment.getRequestTokenRemote
import app.creditrate.payment.getTimeIdentityConfirm
import app.creditrate.payment.getValidationAndSend
import app.ui.binding.ConnectionErrorHolder
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetRequestToken
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetTimeResendCode
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetValidateAndSendLink
import ir.calrovan.app.zaltevel.domain.domain.creditRate.SetCustomerInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** The credit jobs through CreditRateViewModel and its use cases, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditRateViewModelJobsTest {
    private lateinit var server: StandInServer
    private lateinit var vm: CreditRateViewModel
    private val states = mutableListOf<BaseViewModel.NetworkViewState>()
    private val mobile = "09121234567"

    @Before
    fun start() {
        server = StandInServer().start()
        val context: Context = RuntimeEnvironment.getApplication()
        val repository = creditRepository(context, server)
        vm = CreditRateViewModel(SetCustomerInformation(repository), GetRequestToken(repository), GetTimeResendCode(repository),
            GetValidateAndSendLink(repository), context, ConnectionErrorHolder(context))
        vm.networkState.observeForever { states += it.content }
    }

    @After
    fun stop() = server.stop()

    private fun lastDone(tag: CreditRateRequestTag): BaseViewModel.NetworkViewState {
        waitFor { states.any { it.requestTag == tag.name && !it.showProgress } }
        return states.last { it.requestTag == tag.name && !it.showProgress }.also { states.clear() }
    }

    private fun submit(): CreditRateView {
        vm.mobile = mobile
        vm.nationalCode = "1234567891"
        vm.setCustomerInfo(vm.mobile, vm.nationalCode)
        return lastDone(CreditRateRequestTag.SetCustomerInformation).data as CreditRateView
    }

    @Test
    fun unpaidCustomerGoesToPaymentWithItsPricesAndTheGatewayAnswersUnpaid() {
        assertEquals("payment", submit().state)
        assertEquals(1_090_000, vm.creditRate.value!!.totalPrice)
        assertEquals("1090000", vm.totalPrice)

        vm.viewModelScope.launch(Dispatchers.IO) { vm.getRequestTokenRemote() }
        waitFor { vm.requestTokenResult.value != null }
        val link = vm.requestTokenResult.value!!.content
        assertTrue(link, link.startsWith(server.baseUrl + "/service/zaltevelCredit@5/goToPaymentPage?refId="))
        assertTrue(fetch(link).contains("zaltevel://ui-creditRate/PaymentReportCreditFragment?status=1"))
    }

    @Test
    fun paidCustomerConfirmsTheSmsCodeAndGetsTheReportLink() {
        submit()
        server.credit.markPaid(mobile)
        assertEquals("validate", submit().state)

        vm.viewModelScope.launch(Dispatchers.IO) { vm.getTimeIdentityConfirm() }
        assertEquals(120, lastDone(CreditRateRequestTag.GetTimeResendCode).data)
        val code = server.credit.smsCodeOf(mobile)!!

        vm.resendCode = if (code == "00000") "11111" else "00000"
        vm.viewModelScope.launch(Dispatchers.IO) { vm.getValidationAndSend() }
        val wrong = lastDone(CreditRateRequestTag.ValidateAndSendLink)
        assertTrue(wrong.showError)
        assertTrue(wrong.errorMessage!!, wrong.errorMessage!!.contains("The code is not correct."))

        vm.resendCode = code
        vm.viewModelScope.launch(Dispatchers.IO) { vm.getValidationAndSend() }
        assertTrue(lastDone(CreditRateRequestTag.ValidateAndSendLink).showSuccess)
        val report = vm.validateAndSendLinkResult.value!!
        assertTrue(fetch(report).contains("Credit report"))
        assertEquals("reportGenerated", submit().state)
    }
}
