/*
 * Checks two rules below the screens. The first is which of a file row's three buttons show for
 * each status. The second is how FileValidationResultViewModel turns server amounts into rials.
 * Rows are bound directly from item_files, results are loaded through GetResultValidationRemote
 * over rig.repository, and rig.stop runs after each test.
 */
package ir.calrovan.app.zaltevel.ui.files

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.files.binding.PersonalFileItemBinding
import app.files.navigation.FileResultValidationView
import app.files.navigation.PersonalFileStatus
import app.util.PersianDateHelper
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.domain.domain.files.GetResultValidationRemote
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the files jobs rest on: which row buttons a status allows, the amounts shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesRulesTest {
    private val rig = FilesTestRig()

    @After fun tearDown() = rig.stop()

    /** The row's (delete, pay, validation) buttons for a file. */
    private fun buttons(status: PersonalFileStatus, rejectedIn12: Boolean? = null, chart: String? = null): List<Boolean> {
        // item_files holds Material components, which need a MaterialComponents theme to inflate.
        val themed = ContextThemeWrapper(rig.context, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val row = PersonalFileItemBinding(null, LayoutInflater.from(themed).inflate(R.layout.item_files, null))
        row.setFilesView(PersonalFilesView(statusId = status, fileIdNew = 1, rejectedInState12 = rejectedIn12, chartData = chart))
        // Data binding applies values lazily; executePendingBindings runs it now so that the
        // visibility checks see the bound values.
        row.executePendingBindings()
        return listOf(row.primaryButton, row.secondaryButton, row.tertiaryButton).map { it.visibility == View.VISIBLE }
    }

    @Test fun rowButtons_followTheFileStatus() {
        assertEquals(listOf(true, false, false), buttons(PersonalFileStatus.Code_11))
        assertEquals(listOf(true, false, false), buttons(PersonalFileStatus.Code_14))
        assertEquals(listOf(false, true, false), buttons(PersonalFileStatus.Code_18))
        assertEquals(listOf(true, false, true), buttons(PersonalFileStatus.Code_21))
        assertEquals(listOf(false, false, true), buttons(PersonalFileStatus.Code_31))
        // Status 200 hides all three buttons unless the file was rejected in state 12 or carries
        // chart data, and in those cases only the validation button shows.
        assertEquals(listOf(false, false, false), buttons(PersonalFileStatus.Code_200))
        assertEquals(listOf(false, false, true), buttons(PersonalFileStatus.Code_200, rejectedIn12 = true))
        assertEquals(listOf(false, false, true), buttons(PersonalFileStatus.Code_200, chart = "{}"))
        assertEquals(listOf(false, false, false), buttons(PersonalFileStatus.Code_100))
    }

    private fun shownResult(ceilingMillions: Int, commitmentPrice: Long): FileResultValidationView {
        val file = rig.files.seed(rig.nationalCode, "21")
        // The first five values are in millions and commitmentPrice is in rials; the last is the
        // expiry value, which the test expects to show as a dash.
        file.result = standin.FilesRoutes.ValidationResult(7, 3, 1, 12, ceilingMillions, commitmentPrice, "2025")
        val vm = FileValidationResultViewModel(GetResultValidationRemote(rig.repository), PersianDateHelper(), rig.context, rig.errors)
        // No load call follows the fileId assignment; rig.await waits until the live data holds
        // content.
        vm.fileId = file.fileId
        return rig.await("result") { vm.resultLiveData.value?.content }
    }

    @Test fun validationAmounts_areMillionsInRials_withTheRemainRoundedUpAboveTenMillion() {
        // 250 million minus 40,500,000 leaves 209,500,000, which shows rounded up to 210,000,000.
        val big = shownResult(250, 40_500_000)
        assertEquals(listOf(7_000_000L, 3_000_000L, 1_000_000L, 12_000_000L, 250_000_000L),
            listOf(big.proportionate, big.perfectProportionate, big.disproportionate, big.deptCeiling, big.commitmentCeiling))
        assertEquals(210_000_000L, big.commitmentCeilingRemain)
        assertEquals("-", big.expireDateView)
        // 9 million minus 500,000 is 8,500,000, below ten million, so it stays exact; 100 million
        // minus 500,000 is 99,500,000, which rounds up to 100,000,000.
        assertEquals(8_500_000L, shownResult(9, 500_000).commitmentCeilingRemain)
        assertEquals(100_000_000L, shownResult(100, 500_000).commitmentCeilingRemain) // the carry to a third digit
    }
}
