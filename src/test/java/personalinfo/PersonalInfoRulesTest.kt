/*
 * Runs the personal-info use cases against a harness repository under Robolectric. `errors` wraps
 * one user record, plus optional government-job and second-job records, in `PersonalInfoLiveData`
 * and validates one section. The rule tests copy `valid` with a single field changed and expect
 * exactly one message key on that field. The club and document tests first seed the harness's
 * remote record and fetch it into local storage. They then remove an item and check what the save
 * sends back to the remote record.
 */
package personalinfo

import androidx.lifecycle.MutableLiveData
import app.personal.info.validation.AddClubValidationError
import app.personal.info.validation.PersonalInfoGovernmentalAndPrivateInfo
import app.personal.info.validation.PersonalInfoLiveData
import app.personal.info.validation.PersonalInfoSecondJob
import app.personal.info.validation.PersonalInfoSection
import app.personal.info.validation.PersonalInfoUserInformation
import app.result.Result
import app.util.PersianDateHelper
import app.util.ValidationMessage
import ir.calrovan.app.base.exception.Exceptions
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetAddClub
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetEditPersonalInfo
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetPersonalInfoRemote
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetRemoveClub
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.SetPersonalInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The section rules each "next" applies (GetEditPersonalInfo), the add-club check, and what a removal of a stored club or document keeps until the save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersonalInfoRulesTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own harness, and
     * `rules` shares that harness's repository.
     */
    private val h = PersonalInfoHarness()
    private val rules = GetEditPersonalInfo(h.repository)

    @After
    fun close() = h.close()

    /**
     * Arguments are positional. The mobile and emergency numbers differ, and every field that a
     * test below changes holds a value that passes here.
     */
    private val valid = PersonalInfoUserInformation(null, null, null, "0", "1", "3", "علی", "رضایی", "محمد", "13700101",
        "0012345678", "2", "5000", "1000", null, "09120000000", "09351112233", null, "حسابداری", null, null, null, null,
        "1", "11", "31", "789", "860", "42", null, null, "تهران، خیابان یک")

    /**
     * Every LiveData slot except the user, government-job and second-job ones holds null; the
     * section defaults to Personal.
     */
    private fun errors(user: PersonalInfoUserInformation = valid, gov: PersonalInfoGovernmentalAndPrivateInfo? = null,
                       secondJob: PersonalInfoSecondJob? = null, section: PersonalInfoSection = PersonalInfoSection.Personal) =
        rules.validate(PersonalInfoLiveData(MutableLiveData(user), MutableLiveData(null), MutableLiveData(gov),
            MutableLiveData(secondJob), MutableLiveData(null), MutableLiveData(null), MutableLiveData(null),
            MutableLiveData(null), MutableLiveData(null), MutableLiveData(null), MutableLiveData(null), MutableLiveData(null),
            MutableLiveData(null), MutableLiveData(null), MutableLiveData(null), MutableLiveData(null), MutableLiveData(null)),
            section, PersianDateHelper())

    @Test
    fun aCompleteRecordPassesEverySheetChoice() {
        // Validation runs only with the default Personal section, yet the family, location, phone,
        // income and job-education groups must all come back empty too.
        val e = errors()
        assertTrue(e.personalInfoPersonalValidationError.isEmpty())
        assertTrue(e.personalInfoFamilyValidateError.isEmpty())
        assertTrue(e.personalInfoLocationValidationError.isEmpty())
        assertTrue(e.personalInfoLocationTellValidationError.isEmpty())
        assertTrue(e.personalInfoIncomeValidationError.isAllEmpty())
        assertTrue(e.personalInfoJobEducationValidationError.isAllEmpty())
    }

    @Test
    fun personalRules() {
        // A name in Latin letters fails the Persian-text rule.
        assertEquals(listOf(ValidationMessage.InvalidPersianText), errors(valid.copy(firstName = "Ali")).personalInfoPersonalValidationError.firstName.keys)
        // A birth date later than valid's fails the age rule.
        assertEquals(listOf(ValidationMessage.InvalidBirthday), errors(valid.copy(birthday = "13990101")).personalInfoPersonalValidationError.birthday.keys)
        // The literal string "null", not a Kotlin null, must still count as no gender chosen.
        assertEquals(listOf(ValidationMessage.SexBottomSheet), errors(valid.copy(genderId = "null")).personalInfoPersonalValidationError.sex.keys)
        // the age rule's date: 1402/04/01 set on a calendar at the 31st of a month is 22 June 2023, not a month later
        val fromThe31st = persian.calendar.PersianDate(java.util.GregorianCalendar(2023, java.util.Calendar.MAY, 31).timeInMillis)
            .apply { setPersianDate(1402, 4, 1) }
        // Checks the calendar library rather than the validator; MONTH is zero-based, so JUNE is
        // compared as a constant.
        assertEquals(java.util.Calendar.JUNE to 22, fromThe31st.get(java.util.Calendar.MONTH) to fromThe31st.get(java.util.Calendar.DATE))
    }

    @Test
    fun familyAndLocationRules() {
        // Clearing one field must produce exactly one key on its own group, with no spill into the
        // other fields.
        assertEquals(listOf(ValidationMessage.HeadOfFamilyRequired), errors(valid.copy(sarparastCheckBox = null)).personalInfoFamilyValidateError.headOfFamily.keys)
        // Zero dependants is rejected even though the field is present.
        assertEquals(listOf(ValidationMessage.FamilyDependantIsShouldNotBeZero), errors(valid.copy(takalOfNum = "0")).personalInfoFamilyValidateError.familyDependant.keys)
        assertEquals(listOf(ValidationMessage.MarriageStatusBottomSheet), errors(valid.copy(marridgeId = null)).personalInfoFamilyValidateError.marriageStatus.keys)
        assertEquals(listOf(ValidationMessage.CityStatusBottomSheet), errors(valid.copy(cityId = "")).personalInfoLocationValidationError.city.keys)
    }

    @Test
    fun phoneAndIncomeRules() {
        // An emergency number equal to the mobile number is rejected.
        assertEquals(listOf(ValidationMessage.InvalidMobileNumberEqualEmergencyCall),
            errors(valid.copy(emergencyCall = "09120000000")).personalInfoLocationTellValidationError.emergencyCall.keys)
        // A repay of 6000 fails, while valid's own repay passes.
        assertEquals(listOf(ValidationMessage.InvalidIncomeRepay), errors(valid.copy(repay = "6000")).personalInfoIncomeValidationError.repay.keys)
    }

    @Test
    fun governmentJobPhoneAndAddressRules() {
        val gov = PersonalInfoGovernmentalAndPrivateInfo("اداره برق", "خدمات", "021-1234567", "تهران، خیابان دو", "کارشناس", "5", "141", null, null)
        assertTrue(errors(gov = gov, section = PersonalInfoSection.JobGov).personalInfoJobGovValidationError.isEmpty())
        // An organisation phone of only two characters fails the length-range rule.
        assertEquals(listOf(ValidationMessage.InvalidBetweenLengthText),
            errors(gov = gov.copy(orgWorkTell = "12"), section = PersonalInfoSection.JobGov).personalInfoJobGovValidationError.orgWorkTell.keys)
    }

    @Test
    fun secondJobIsOptionalUntilTheFinalCheck() {
        // Subject and the other text fields are blank strings, not null.
        val empty = PersonalInfoSecondJob(null, null, "", "", "")
        assertTrue(errors(secondJob = empty, section = PersonalInfoSection.SecondJob).personalInfoSecondJobValidationError.isEmpty())
        // The same empty record passes under its own section and fails only under All, where
        // subject becomes required.
        assertEquals(listOf(ValidationMessage.Required),
            errors(secondJob = empty, section = PersonalInfoSection.All).personalInfoSecondJobValidationError.subject.keys)
    }

    @Test
    fun addClubCodeChecks() = runBlocking {
        val add = GetAddClub(h.repository)
        // Any other outcome, such as a Success or a different exception type, throws
        // ClassCastException and so fails the test.
        fun code(r: Result<Boolean>) = ((r as Result.Error).exception as Exceptions.ValidationException).errors as AddClubValidationError
        assertEquals(listOf(ValidationMessage.Required), code(add("")).clubCode.keys)
        assertEquals(listOf(ValidationMessage.InvalidClubCodeLength), code(add("ab")).clubCode.keys)
        // "303" gets past the empty and length checks, so the error that comes back is an API
        // error.
        assertEquals("clubNoGuide", ((add("303") as Result.Error).exception as Exceptions.ApiException2).description)
    }

    @Test
    fun aStoredClubRemovedIsHiddenComesBackByItsCodeAndGoesAtTheSave() = runBlocking {
        // Seeds a club into the harness's remote record; the fetch below copies it into local
        // storage.
        h.routes.record(h.nationalCode).clubs += linkedMapOf<String, Any?>("ID" to "7002", "UNION_CODE" to "202", "UNION_NAME" to "Tailors union")
        GetPersonalInfoRemote(h.repository).fetchPersonalInfo()
        GetRemoveClub(h.repository).removeClub("7002")
        // Removing a stored club keeps its row with status "deleted" but hides it from the club
        // LiveData.
        assertEquals("deleted", h.dao.getAllClubInformation().single().status)
        assertTrue(h.local().clubInformation.value!!.isEmpty())
        // Adding the same union code again brings the stored row back as "old"; `single()`
        // confirms no second row was made.
        assertEquals(Result.Success(true), GetAddClub(h.repository)("202"))
        assertEquals("old", h.dao.getAllClubInformation().single().status)
        GetRemoveClub(h.repository).removeClub("7002")
        // After a second removal, the save must drop the club from the remote record.
        SetPersonalInfo(h.repository)(h.local())
        assertTrue(h.routes.record(h.nationalCode).clubs.isEmpty())
    }

    @Test
    fun aStoredDocumentRemovedStaysMarkedThroughALaterStepUntilTheSaveSendsIt() = runBlocking {
        // The document starts out not marked for removal.
        h.routes.record(h.nationalCode).documents += linkedMapOf<String, Any?>("userInformationNationalCode" to h.nationalCode,
            "type" to "job_docs", "date" to "14030101", "fileSize" to "0.1", "fileName" to "job.pdf", "fileBlob" to "application/pdf",
            "disable" to false, "removeFlag" to false, "bytes" to "job".toByteArray())
        GetPersonalInfoRemote(h.repository).fetchPersonalInfo()
        val stored = h.local()
        val user = stored.userInformation.value!!
        (stored.userInformation as MutableLiveData).value = user.copy(jobDocs = user.jobDocs!!.map { it.copy(removeFlag = true) })
        // WithoutCheck runs the step without validation. `nextStep` is then reloaded from storage,
        // so the mark must survive being stored and read back.
        rules(stored, PersianDateHelper(), PersonalInfoSection.WithoutCheck)
        val nextStep = h.local()
        rules(nextStep, PersianDateHelper(), PersonalInfoSection.WithoutCheck)
        SetPersonalInfo(h.repository)(nextStep)
        // The save must send the document with removeFlag true rather than dropping it.
        assertEquals(true, h.routes.record(h.nationalCode).documents.single()["removeFlag"])
    }
}
