package ir.calrovan.app.zaltevel.ui.files

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.common.ui.viewmodel.BaseViewModel
import app.domain.personaldata.PersonalDataView
import app.files.navigation.ClubDataView
import app.files.navigation.FilesListSetCustomerFlagJob
import app.files.navigation.PersonalFileStatus
import app.files.navigation.RequestType
import app.files.navigation.SubmitReqValidationView
import app.files.navigation.SubmitRequestValidationJob
import app.files.navigation.getRequestTokenContinuation
import app.files.navigation.removeFileContinuation
import app.ui.binding.CoroutineHelper
import app.util.PersianDateHelper
import ir.calrovan.app.zaltevel.domain.domain.files.*
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** One test per job of the files feature, through its view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesJobsTest {
    private val rig = FilesTestRig()
    private val repo = rig.repository

    @After fun tearDown() = rig.stop()

    private fun listViewModel() = FilesListViewModel(
        GetPersonalFileRemote(repo), SetRejectRequestByUser(repo), SetDisableCustomerFlag(repo),
        GetRequestTokenRemote(repo), PersianDateHelper(), rig.context, rig.errors
    )

    private fun BaseViewModel.finished(tag: RequestType) = rig.await("$tag") {
        networkState.value?.content?.takeIf { it.requestTag == tag.name && (it.showSuccess || it.showError || it.showValidationError) }
    }

    @Test fun list_showsTheAccountsFilesOnly() {
        rig.files.seed(rig.nationalCode, "11").customerFlag = 1
        rig.files.seed(rig.nationalCode, "18")
        rig.files.seed("0098765432", "21")
        val vm = listViewModel()
        vm.getFileList()
        val rows = rig.await("files") { vm.personalFilesLiveData.value?.content }
        assertEquals(listOf(PersonalFileStatus.Code_11, PersonalFileStatus.Code_18), rows.map { it.statusId })
        assertEquals(listOf(1, 0), rows.map { it.customerFlag })
        assertEquals(rig.files.files[0].fileIdNew, rows[0].fileIdNew)
        assertTrue(rows[0].requestDateView!!.matches(Regex("\\d{4}/\\d{2}/\\d{2}")))
    }

    @Test fun openingAFile_clearsItsNewMessageFlag() {
        val file = rig.files.seed(rig.nationalCode, "11").apply { customerFlag = 1 }
        val vm = listViewModel()
        CoroutineHelper.launch(vm.viewModelScope, Dispatchers.IO, FilesListSetCustomerFlagJob(vm, file.fileId))
        assertTrue(vm.finished(RequestType.SetDisableCustomerFlag).showSuccess)
        assertEquals(0, file.customerFlag)
    }

    @Test fun messages_ofAFile() {
        val file = rig.files.seed(rig.nationalCode, "13")
        val vm = FilesMessageListViewModel(GetPersonalFileMessageRemote(repo), rig.context, rig.errors).apply { fileId = file.fileId }
        val messages = rig.await("messages") { vm.messages.value?.content }
        assertEquals(2, messages.size)
        assertEquals(PersonalFileStatus.Code_13, messages[1].statusId)
        assertEquals(1, messages[1].isNow)
    }

    @Test fun requestDetail_ofAFile() {
        val file = rig.files.seed(rig.nationalCode, "31", "Sara", "Ahmadi")
        file.completionDate = "20240321"
        val vm = FileDetailRequestViewModel(GetDetailRequestRemote(repo), PersianDateHelper(), rig.context, rig.errors).apply { detailId = file.fileId }
        val detail = rig.await("detail") { vm.resultLiveData.value?.content }
        assertEquals("Sara", detail.name)
        assertEquals("Club of Tehran", detail.unionName)
        assertEquals(PersonalFileStatus.Code_31, detail.statusId)
        assertEquals("2024/03/21", detail.completionDateView)
        assertEquals(file.fileIdNew, detail.fileIdNew)
    }

    @Test fun validationResult_ofAFile() {
        val file = rig.files.seed(rig.nationalCode, "21", "Sara", "Ahmadi")
        file.result = standin.FilesRoutes.ValidationResult(120, 0, 0, 300, 250, 40_000_000, "20251230")
        val vm = FileValidationResultViewModel(GetResultValidationRemote(repo), PersianDateHelper(), rig.context, rig.errors).apply { fileId = file.fileId }
        val result = rig.await("result") { vm.resultLiveData.value?.content }
        assertEquals(120_000_000L, result.proportionate)
        assertEquals(300_000_000L, result.deptCeiling)
        assertEquals(210_000_000L, result.commitmentCeilingRemain)
        assertEquals("2025/12/30", result.expireDateView)
    }

    @Test fun reject_movesTheFileToItsRejectedState() {
        val file = rig.files.seed(rig.nationalCode, "11")
        val vm = listViewModel()
        CoroutineHelper.launch(vm.viewModelScope, Dispatchers.IO) { vm.removeFileContinuation(file.fileId) }
        assertTrue(vm.finished(RequestType.SetRejectFilesRequestByUser).showSuccess)
        assertEquals(rig.files.rejectedStatus, file.statusId)
    }

    @Test fun submitRequest_createsAFileAwaitingPayment() {
        val vm = SubmitRequestViewModel(GetClubDataRemote(repo), SetSubmitRequestValidation(repo), rig.context, rig.errors)
        @Suppress("UNCHECKED_CAST")
        val clubs = vm.finished(RequestType.GetClubData).data as List<ClubDataView>
        vm.requestIdLiveData.value = clubs.single().id
        vm.validationLiveData.value = PersonalDataView("PD-1", 20_000_000, 90_000_000, 9121234567, 12345678, null, "Sara", null, "Ahmadi", null)
        CoroutineHelper.launch(vm.viewModelScope, Dispatchers.IO) { SubmitRequestValidationJob(vm).run() }
        val answer = vm.finished(RequestType.SetSubmitFilesRequestValidation).data as SubmitReqValidationView
        val file = rig.files.files.single()
        assertEquals(file.fileIdNew, answer.shomareParvande.toLong())
        assertEquals("18" to rig.nationalCode, file.statusId to file.nationalCode)
    }

    @Test fun payment_answersUnpaidAndLeavesTheFileAwaitingPayment() {
        val file = rig.files.seed(rig.nationalCode, "18")
        val page = paymentPage(file.fileId)
        assertTrue(URL(page).readText().contains("zaltevel://ui-files/FilesListFragment?status=1"))
        assertEquals("18", file.statusId)
    }

    @Test fun payment_answersPaidOnlyWhenTheTestSaysSo() {
        val file = rig.files.seed(rig.nationalCode, "18")
        val page = paymentPage(file.fileId)
        rig.files.markPaid(page.substringAfter("token="))
        assertTrue(URL(page).readText().contains("zaltevel://ui-files/FilesListFragment?status=0"))
        assertEquals("21", file.statusId)
    }

    /** The payment-page link the list view model hands to the browser for [fileId]. */
    private fun paymentPage(fileId: Long): String {
        val vm = listViewModel()
        CoroutineHelper.launch(vm.viewModelScope, Dispatchers.IO) { vm.getRequestTokenContinuation(fileId) }
        return rig.await("payment link") { vm.requestTokenLiveData.value?.content }
            .also { assertTrue(it.startsWith(rig.server.baseUrl + "/app/validationRequest/paymentPageMobile?token=")) }
    }
}
