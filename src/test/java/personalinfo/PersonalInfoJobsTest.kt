package personalinfo

import androidx.lifecycle.MutableLiveData
import app.personal.info.validation.PersonalInfoFile
import app.personal.info.validation.PersonalInfoFileContent
import app.personal.info.validation.PersonalInfoFileType
import app.personal.info.validation.PersonalInfoLiveData
import app.personal.info.validation.PersonalInfoSection
import app.result.Result
import app.util.PersianDateHelper
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetAddClub
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetDownloadFile
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetEditPersonalInfo
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetPersonalInfoRemote
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetRemoveClub
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.SetPersonalInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

/** The wizard's jobs through its use cases, repository and Room, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersonalInfoJobsTest {
    private val h = PersonalInfoHarness()
    private val edit = GetEditPersonalInfo(h.repository)

    @After
    fun close() = h.close()

    private fun load(): PersonalInfoLiveData = runBlocking {
        val result = GetPersonalInfoRemote(h.repository).fetchPersonalInfo()
        (result as Result.Success).data!!
    }

    private fun <T> PersonalInfoLiveData.set(section: (PersonalInfoLiveData) -> androidx.lifecycle.LiveData<T>, value: T) {
        (section(this) as MutableLiveData<T>).value = value
    }

    private fun save(info: PersonalInfoLiveData, section: PersonalInfoSection) =
        runBlocking { edit(info, PersianDateHelper(), section) }

    /** Fills every step of an empty record with valid answers, saving each step locally as "next" does. */
    private fun fillWizard(info: PersonalInfoLiveData) {
        val user = info.userInformation.value!!
        info.set({ it.userInformation }, user.copy(
            firstName = "علی", lastName = "رضایی", fatherName = "محمد", birthday = "13700101", genderId = "31",
            marridgeId = "789", childrenNum = "2", sarparastCheckBox = "1", takalOfNum = "3",
            stateId = "1", cityId = "11", residenceId = "860", address = "تهران، خیابان یک", emergencyCall = "09351112233",
            email = "a@b.ir", repay = "1000", income = "5000", degreeId = "42", edu = "حسابداری", jobId = "2"))
        for (s in listOf(PersonalInfoSection.Personal, PersonalInfoSection.Family, PersonalInfoSection.Location,
                PersonalInfoSection.LocationTell, PersonalInfoSection.Income, PersonalInfoSection.JobEducation)) {
            assertTrue("step $s", save(info, s) is Result.Success)
        }
        info.set({ it.freeJobInformation }, app.personal.info.validation.PersonalInfoFreeJobInformation(
            null, null, "نانوایی", "صنف نان", "5", "مدیر", "2000000", "تهران میدان یک", "بانک ملی", "300000", "02112345678",
            null, null, "161", "867", "1234-5678"))
        assertTrue(save(info, PersonalInfoSection.JobFree) is Result.Success)
        assertTrue(save(info, PersonalInfoSection.Bank) is Result.Success)
        info.set({ it.secondJob }, app.personal.info.validation.PersonalInfoSecondJob(null, null, "فروشنده", "بازار", ""))
        assertTrue(save(info, PersonalInfoSection.SecondJob) is Result.Success)
    }

    private fun document(type: PersonalInfoFileType, name: String, bytes: ByteArray): PersonalInfoFile {
        val uri = "data:application/pdf;base64," + Base64.getEncoder().encodeToString(bytes)
        return PersonalInfoFile(0, h.nationalCode, type, "14030101", null,
            uri.chunked((uri.length + 3) / 4).map { PersonalInfoFileContent(0, it) }, null, "0.1", name, false, false)
    }

    @Test
    fun loadStoresTheRecordAndTheOptionLists() {
        load()
        val info = h.local()
        assertEquals(h.nationalCode, info.userInformation.value!!.nationalCode)
        assertEquals(listOf("11", "12"), info.city.value!!.filter { it.parentId == "1" }.map { it.id })
        assertTrue(info.addresses.value!!.any { it.id == "861" })
        h.db.query("SELECT piuinc FROM piui", null).use { it.moveToFirst(); assertEquals(h.nationalCode, it.getString(0)) }
    }

    @Test
    fun clubsAddRemoveAndReAdd() = runBlocking {
        load()
        val add = GetAddClub(h.repository)
        assertEquals(Result.Success(true), add("101"))
        assertEquals(Result.Success(false), add("999"))
        assertEquals("new", h.dao.getAllClubInformation().single().status)
        GetRemoveClub(h.repository).removeClub("7001")
        assertTrue(h.dao.getAllClubInformation().isEmpty())

        // A club the server already holds comes back "old": removing it keeps it as "deleted" (hidden),
        // adding its code again restores it without asking the server, and a save with it removed drops it there.
        add("202")
        SetPersonalInfo(h.repository)(h.local())
        load()
        assertEquals("old", h.dao.getAllClubInformation().single().status)
        GetRemoveClub(h.repository).removeClub("7002")
        assertEquals("deleted", h.dao.getAllClubInformation().single().status)
        assertTrue(h.local().clubInformation.value!!.isEmpty())
        assertEquals(Result.Success(true), add("202"))
        assertEquals("old", h.dao.getAllClubInformation().single().status)
        GetRemoveClub(h.repository).removeClub("7002")
        SetPersonalInfo(h.repository)(h.local())
        assertTrue(h.routes.records[h.nationalCode]!!.clubs.isEmpty())
    }

    @Test
    fun wholeWizardSavesAndComesBack() = runBlocking {
        val info = load()
        GetAddClub(h.repository)("101")
        fillWizard(info)
        val job = document(PersonalInfoFileType.JobDocs, "job.pdf", "job-bytes".toByteArray())
        info.set({ it.userInformation }, info.userInformation.value!!.copy(jobDocs = listOf(job)))
        assertTrue(save(info, PersonalInfoSection.WithoutCheck) is Result.Success)
        assertEquals(Result.Success(true), SetPersonalInfo(h.repository)(info))

        load()
        val again = h.local()
        val user = again.userInformation.value!!
        assertEquals("علی", user.firstName)
        assertEquals("789", user.marridgeId)
        assertEquals("نانوایی", again.freeJobInformation.value!!.subjectName)
        assertEquals(listOf("101"), again.clubInformation.value!!.map { it.clubCode })
        val stored = user.jobDocs!!.single()
        assertEquals("job.pdf", stored.fileName)

        val downloaded = (GetDownloadFile(h.repository)(stored) as Result.Success).data!!
        assertEquals("job-bytes", String(android.util.Base64.decode(downloaded.fileContent, android.util.Base64.DEFAULT)))
    }

    @Test
    fun documentsRemovedFromAStoredRecordAreDroppedAtTheServer() = runBlocking {
        val info = load()
        val job = document(PersonalInfoFileType.JobDocs, "job.pdf", "job".toByteArray())
        val income = document(PersonalInfoFileType.IncomeDocs, "pay.pdf", "pay".toByteArray())
        info.set({ it.userInformation }, info.userInformation.value!!.copy(jobDocs = listOf(job), incomeDocs = listOf(income)))
        save(info, PersonalInfoSection.WithoutCheck)
        SetPersonalInfo(h.repository)(info)
        assertEquals(2, h.routes.records[h.nationalCode]!!.documents.size)

        load()
        val stored = h.local()
        val user = stored.userInformation.value!!
        stored.set({ it.userInformation }, user.copy(incomeDocs = user.incomeDocs!!.map { it.copy(removeFlag = true) }))
        save(stored, PersonalInfoSection.WithoutCheck)
        val nextStep = h.local()
        save(nextStep, PersonalInfoSection.WithoutCheck)
        SetPersonalInfo(h.repository)(nextStep)

        load()
        val again = h.local().userInformation.value!!
        assertEquals(listOf("job.pdf"), again.jobDocs!!.map { it.fileName })
        assertTrue(again.incomeDocs!!.isEmpty())
    }

    @Test
    fun editModeAndLockComeFromTheServerCounts() {
        h.routes.countInValidatorOrUnion = 1
        h.routes.countInStream = 1
        load()
        val info = h.local()
        assertEquals(1, info.flagSetting.value!!.countOfRequestInValidatorOrUnionDesktop)
        assertEquals(false, info.validate.value!!.firstError)
    }
}
