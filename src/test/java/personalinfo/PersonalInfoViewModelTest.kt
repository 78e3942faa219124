package personalinfo

import app.personalinfo.view.PersonalInfoRequestType
import app.personalinfo.view.PersonalInfoView
import app.ui.binding.ConnectionErrorHolder
import app.util.PersianDateHelper
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.*
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The overview's load as the screen starts it: view model -> use cases -> server -> Room -> the 17-source state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersonalInfoViewModelTest {
    private val h = PersonalInfoHarness()

    @After
    fun close() = h.close()

    @Test
    fun loadPublishesTheStateOnceEverySourceHasReported() {
        val r = h.repository
        val vm = PersonalInfoViewModel(GetPersonalInfo(r), GetPersonalInfoRemote(r), SetPersonalInfo(r), GetAddClub(r),
            GetRemoveClub(r), GetEditPersonalInfo(r), GetDownloadFile(r), PersianDateHelper(), h.context, ConnectionErrorHolder(h.context))
        vm.load()
        vm.event.observeForever { }
        var state: PersonalInfoView? = null
        vm.state.observeForever { state = it }
        repeat(300) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            if (state?.userInformation != null && vm.event.value?.content?.showSuccess == true) return@repeat
            Thread.sleep(10)
        }
        assertEquals(h.nationalCode, state?.userInformation?.nationalCode)
        assertTrue(state!!.sex!!.isNotEmpty() && state!!.state!!.isNotEmpty())
        val event = vm.event.value?.content
        assertNotNull(event)
        assertEquals(PersonalInfoRequestType.GetPersonalInfo.name, event!!.requestTag)
        assertTrue(event.showSuccess)
    }
}
