package personalinfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.os.bundleOf
import app.ui.dialog.DialogManagerFragment
import com.google.android.material.button.MaterialButton
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoAcceptFileListFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoBankFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoSecondJobFragment
import org.robolectric.Shadows.shadowOf
import java.io.FileOutputStream
import android.view.ViewGroup
import android.widget.TextView
import app.hilt.fragment.sheet.CustomBottomSheetDialogFragment
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoIncomeFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobEducationFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoJobFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartHost

/** The wizard's later steps from the start: a state "10" account logs in, lands on the overview, goes on from income. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoLaterStepsTest : PersonalInfoStart() {

    @Before
    fun setUp() {
        // FileProvider keeps the roots of the first app it served in a static cache; each test's app has its own files dir
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** Logs the account in through the login screen and waits for the overview's record. */
    override fun logIn(state: String) {
        // The parent logs in with the given state. This override also waits until the overview's
        // view model holds the user information, so every step starts from a loaded record.
        super.logIn(state)
        val overview = fragment() as PersonalInfoFragment
        assertTrue(StartHost.runUntil { overview.viewModel.state.value?.userInformation != null })
    }

    /** Picks the row labelled [label] in the bottom sheet the step opened (and confirms it where the sheet asks). */
    private fun pick(label: String) {
        // The sheet is taken from the current step's child fragments, and only once its dialog is
        // showing.
        lateinit var sheet: CustomBottomSheetDialogFragment
        assertTrue(StartHost.runUntil {
            fragment().childFragmentManager.fragments.filterIsInstance<CustomBottomSheetDialogFragment>().firstOrNull()
                ?.takeIf { it.dialog?.isShowing == true }?.also { sheet = it } != null
        })
        val list = sheet.binding.recyclerView
        lateinit var row: View
        // On failure, the message gives the sheet's items, the list's child count, the adapter
        // size and the list height, to show why no row matched.
        assertTrue("items=" + sheet.items?.map { it.label } + " children=" + list.childCount + " adapter=" + list.adapter?.itemCount + " h=" + list.height,
            StartHost.runUntil { labelled(list, label)?.also { row = it } != null })
        row.performClick()
        // A condition that is never true makes runUntil run the looper for the whole 300 ms, so
        // the click's effects take place.
        StartHost.runUntil(java.time.Duration.ofMillis(300)) { false }
        // A sheet still showing after the click is one that asks for confirmation, which its retry
        // button gives; either way, the sheet must be closed before pick returns.
        if (sheet.dialog?.isShowing == true) sheet.binding.retryButton.performClick()
        assertTrue(StartHost.runUntil { sheet.dialog?.isShowing != true })
    }

    /**
     * Searches depth first for the first TextView whose text equals label exactly.
     */
    private fun labelled(v: View, label: String): View? = (v as? TextView)?.takeIf { it.text?.toString() == label }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { labelled(g.getChildAt(it), label) } }

    /** From the loaded overview to the income step (the earlier steps are part 1's). */
    private fun toIncome(): PersonalInfoIncomeFragment {
        // Goes straight to the income step by its id, without passing through the earlier steps.
        activity.navController.navigate(R.id.personalInfoIncomeFragment)
        reach(R.id.personalInfoIncomeFragment)
        return fragment() as PersonalInfoIncomeFragment
    }

    /** The dialog shown under [tag] on the current step; its confirm button is tapped when [confirm]. */
    private fun dialog(tag: String, confirm: Boolean = false): DialogManagerFragment {
        lateinit var d: DialogManagerFragment
        assertTrue(StartHost.describe(activity), StartHost.runUntil {
            (fragment().childFragmentManager.findFragmentByTag(tag) as? DialogManagerFragment)?.takeIf { it.view != null }?.also { d = it } != null
        })
        if (confirm) {
            // Collects every MaterialButton under the dialog that has a click listener. A single
            // button is tapped; otherwise the one whose text equals the dialog's submit text is
            // tapped.
            fun buttons(v: View): List<MaterialButton> = listOfNotNull((v as? MaterialButton)?.takeIf { it.hasOnClickListeners() }) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } } ?: emptyList())
            buttons(d.requireView()).let { b -> (b.singleOrNull() ?: b.first { it.text == d.submitText }) }.performClick()
            StartHost.runUntil(java.time.Duration.ofMillis(300)) { false }
        }
        return d
    }

    private fun documents() = (fragment() as PersonalInfoAcceptFileListFragment).adapter.items.orEmpty()

    /** Waits until the documents screen has bound its record (addFile drops a file before). */
    private fun bound() = until { (fragment() as PersonalInfoAcceptFileListFragment).binding.fileSelection != null }

    /** Taps upload and hands back the file the picker "chose". */
    private fun pickDocument(name: String, mime: String, bytes: ByteArray, added: Boolean = true) {
        bound()
        // The size before the upload is the baseline: an accepted file adds exactly one entry.
        // When added is false, the caller checks the rejection dialog instead.
        val before = documents().size
        tap(R.id.btn_upload)
        // The upload starts a chooser for a result. The reply carries the URI that
        // PersonalInfoPickedDocuments.make builds from the name, MIME type and bytes.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(PersonalInfoPickedDocuments.make(name, mime, bytes)))
        if (added) assertTrue(StartHost.describe(activity), StartHost.runUntil { documents().size == before + 1 })
    }

    /** Taps the camera button and hands back a photo written where the screen asked for it. */
    private fun takePhoto() {
        bound()
        val before = documents().size
        tap(R.id.btn_camera)
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", asked.intent.action)
        val screen = fragment() as PersonalInfoAcceptFileListFragment
        // A 40 by 30 JPEG is written to the file the screen created for the camera before the
        // result comes back, as a camera app would do. The result intent carries no data.
        FileOutputStream(screen.photoFile!!).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        assertTrue(StartHost.describe(activity), StartHost.runUntil { documents().size == before + 1 })
    }

    /** The earlier steps' answers as the server holds them from a former visit (clubs, personal, family, location, phone). */
    private fun seedEarlierSteps() = routes.record(nc).apply {
        userInformation.putAll(linkedMapOf("first_name" to "علی", "last_name" to "رضایی", "father_name" to "محمد",
            "birthday" to "13700101", "gender_id" to "31", "marridge_id" to "789", "children_num" to "2",
            "sarparastcheckBox" to "1", "takalof_num" to "3", "state_id" to "1", "city_id" to "11", "residence_id" to "860",
            "address" to "تهران، خیابان یک", "emergency_call" to "09351112233"))
        clubs += linkedMapOf<String, Any?>("ID" to "7001", "UNION_CODE" to "101", "UNION_NAME" to "Bakers union")
    }

    /**
     * The five steps before income, in the order next moves through them. With the seeded answers,
     * each step needs only next to be tapped.
     */
    private val earlierSteps = listOf(R.id.personalInfoClubFragment, R.id.personalInfoPersonalFragment,
        R.id.personalInfoFamilyFragment, R.id.personalInfoLocationFragment, R.id.personalInfoLocationTellFragment)

    /** Starts the wizard on the overview and taps "next" on each of [steps] as its stored answers stand. */
    private fun throughTheSteps(startLabel: Int, steps: List<Int>) {
        val overview = fragment() as PersonalInfoFragment
        // The overview's button label shows which walk it starts, either the first fill or an
        // edit. The test waits for the label because the button follows the loaded state.
        assertTrue(StartHost.runUntil { overview.binding.btnNextStep.text == activity.getString(startLabel) })
        overview.binding.btnNextStep.performClick()
        // The start is confirmed in a dialog before the first step opens.
        dialog("start_personal_info", confirm = true)
        for (step in steps) {
            reach(step)
            // Half a second of looper time lets the step show its stored answers before next reads
            // them.
            StartHost.runUntil(java.time.Duration.ofMillis(500)) { false }
            tap(R.id.btn_next_step)
        }
    }

    private fun throughTheEarlierSteps(): PersonalInfoIncomeFragment {
        throughTheSteps(R.string.btn_start_personal_info, earlierSteps)
        reach(R.id.personalInfoIncomeFragment)
        return fragment() as PersonalInfoIncomeFragment
    }

    /** The stored job as its step shows it again, then "next". */
    private fun nextOnTheStoredJob() {
        reach(R.id.personalInfoJobFragment)
        val job = fragment() as PersonalInfoJobFragment
        // The pending bindings must be applied too, or the tap could read fields that are still
        // being filled.
        assertTrue(StartHost.runUntil { job.binding.etJobFreeTell.text.toString() == "02112345678" && !job.binding.hasPendingBindings() })
        assertEquals("نانوایی", job.binding.etJobFreeName.text.toString())
        tap(R.id.btn_next_step)
    }

    /**
     * The income and education steps that come before the job step. The documents test walks them
     * with next on the seeded answers.
     */
    private val laterSteps = listOf(R.id.personalInfoIncomeFragment, R.id.personalInfoJobEducationFragment)

    @Test
    fun incomeEducationAndFreeJobSaveAndMoveOn() {
        seedEarlierSteps()
        logIn()
        val income = throughTheEarlierSteps()
        // A repay of 6000 against an income of 5000 breaks the rule; 1000 then passes.
        income.binding.etIncomePayMoneyMonth.setText("6000")
        income.binding.etIncomeNetIncomeMonth.setText("5000")
        tap(R.id.btn_next_step)
        // repay must stay under the income: the rule's message stays on the step
        assertTrue(StartHost.describe(activity), StartHost.runUntil { income.binding.repayLayout.error != null })
        assertEquals(R.id.personalInfoIncomeFragment, activity.navController.currentDestination?.id)
        income.binding.etIncomePayMoneyMonth.setText("1000")
        tap(R.id.btn_next_step)
        reach(R.id.personalInfoJobEducationFragment)

        val education = fragment() as PersonalInfoJobEducationFragment
        education.binding.etEmployerName.performClick()
        pick("Bachelor")
        education.binding.etEducationMajor.setText("حسابداری")
        tap(R.id.btn_next_step)
        reach(R.id.personalInfoJobFragment)

        val job = fragment() as PersonalInfoJobFragment
        // The free job type shows its section. The two sheets then give the licence row and the
        // Leased row, and Leased shows the lease price field.
        job.binding.rbJobTypeFree.performClick()
        assertEquals(View.VISIBLE, job.binding.llJobFree.visibility)
        job.binding.jobField.performClick()
        pick("Has a licence")
        job.binding.provinceField.performClick()
        pick("Leased")
        assertEquals(View.VISIBLE, job.binding.tilAddressLeasedPrice.visibility)
        with(job.binding) {
            etJobFreeName.setText("نانوایی")
            etJobFreeGuildName.setText("صنف نان")
            // An experience of 31 characters breaks its length rule; "5" then passes.
            etJobFreeExperience.setText("پ".repeat(31))
            etJobFreePost.setText("مدیر")
            etJobFreeTell.setText("02112345678")
            etJobFreeWorkPlace.setText("تهران میدان یک")
            etAddressLeasedPrice.setText("2000000")
        }
        tap(R.id.btn_next_step)
        // the experience's length rule shows on the experience field
        assertTrue(StartHost.runUntil { job.binding.tilJobFreeExperience.error != null })
        job.binding.etJobFreeExperience.setText("5")
        tap(R.id.btn_next_step)
        reach(R.id.personalInfoAcceptFileListFragment)
        // the stored record comes back through the database's observers, after the step has moved on
        assertTrue(StartHost.runUntil { job.viewModel.state.value?.userInformation?.jobId == "2" })
        assertTrue(StartHost.runUntil { job.viewModel.state.value?.freeJobInformation?.propertyStateId == "867" })
        // The degree id in the saved record is the one the Bachelor row carried.
        assertEquals("42", job.viewModel.state.value!!.userInformation!!.degreeId)
    }

    @Test
    fun documentsBankSecondJobAndTheFinalSave() {
        seedEarlierSteps()
        seedJob()
        logIn()
        // Reading a picked document needs the storage permission, and the provider that serves
        // picked documents is registered under its authority.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        org.robolectric.Robolectric.setupContentProvider(PersonalInfoPickedDocuments::class.java, PersonalInfoPickedDocuments.AUTHORITY)
        // The seeded job answers let this walk go on through income and education as well.
        throughTheSteps(R.string.btn_start_personal_info, earlierSteps + laterSteps)
        nextOnTheStoredJob()
        reach(R.id.personalInfoAcceptFileListFragment)
        tap(R.id.btn_accept_file_next)
        dialog("invalid_second_bank_files", confirm = true) // a job needs at least one document
        pickDocument("job.pdf", "application/pdf", "job-bytes".toByteArray())
        tap(R.id.btn_accept_file_next)
        reach(R.id.personalInfoBankFragment)

        with((fragment() as PersonalInfoBankFragment).binding) {
            etBankName.setText("بانک ملی")
            etMoneyAvg.setText("300000")
            etBankAccountNumber.setText("1234-5678")
        }
        tap(R.id.btn_next_step)
        reach(R.id.personalInfoAcceptFileListFragment)
        // The bank step's documents list gets a camera photo instead of a picked file.
        takePhoto()
        tap(R.id.btn_accept_file_next)
        reach(R.id.personalInfoSecondJobFragment)

        with((fragment() as PersonalInfoSecondJobFragment).binding) {
            etType.setText("فروشنده")
            etRole.setText("بازار")
        }
        tap(R.id.btn_next_step)
        reach(R.id.personalInfoAcceptFileListFragment)
        pickDocument("extra.pdf", "application/pdf", "extra".toByteArray())
        pickDocument("contract.pdf", "application/pdf", "contract".toByteArray())
        // removing a document added here takes it out of the list (S3: it was appended again)
        val list = (fragment() as PersonalInfoAcceptFileListFragment).binding.fileList
        assertTrue(StartHost.runUntil { list.childCount == 2 })
        // The first row, extra.pdf, is deleted after its confirmation dialog, leaving only
        // contract.pdf.
        androidx.databinding.DataBindingUtil.getBinding<app.binding.family.FileItemBinding>(list.getChildAt(0))!!.btnDelete.performClick()
        dialog("DeleteClub", confirm = true)
        assertTrue(StartHost.describe(activity), StartHost.runUntil { documents().map { it.fileName } == listOf("contract.pdf") })

        tap(R.id.btn_accept_file_next)
        dialog("userInfoCompleteDialog", confirm = true)
        reach(R.id.submitRequestFragment)
        // The record the server received after the final save. Documents are compared in upload
        // order, with the photo's generated name reduced to "jpg".
        val record = routes.records.getValue(nc)
        assertEquals("بانک ملی", record.freeJobInformation["bank_name"])
        assertEquals("فروشنده", record.secondJob["subject"])
        assertEquals(listOf("job_docs" to "job.pdf", "not_resalat" to "jpg", "second_job_docs" to "contract.pdf"),
            record.documents.map { it["type"] to (it["fileName"] as String).let { n -> if (n.endsWith(".jpg")) "jpg" else n } })
        // the photo's size is read before its stream is decoded (S8: it was read after, always "0.0")
        assertTrue(record.documents[1]["fileSize"].toString().toDouble() > 0.0)
    }

    /** The income, education and (free) job answers of a former visit. */
    private fun seedJob() = routes.record(nc).apply {
        // job_id "2" is the free job, so the free-job answers below belong with it.
        userInformation.putAll(linkedMapOf("job_id" to "2", "repay" to "1000", "income" to "5000", "degree_id" to "42",
            "edu" to "حسابداری"))
        freeJobInformation = linkedMapOf("subjectName" to "نانوایی", "guil_name" to "صنف نان", "exprience" to "5",
            "work_post" to "مدیر", "work_tell" to "02112345678", "work_place" to "تهران میدان یک", "work_cost" to "2000000",
            "business_license_id" to "161", "property_state_id" to "867")
    }

    /** A record the server holds already, every step answered, with one job document. */
    private fun seedStoredRecord() = routes.record(nc).apply {
        seedEarlierSteps()
        seedJob()
        // One job document with its bytes, so the documents step lists it and the download writes
        // those bytes.
        documents += linkedMapOf<String, Any?>("userInformationNationalCode" to nc, "type" to "job_docs", "date" to "14030101",
            "fileSize" to "0.1", "fileName" to "job.pdf", "fileBlob" to "application/pdf", "disable" to false,
            "removeFlag" to false, "bytes" to "job-bytes".toByteArray())
    }

    private fun toDocuments(type: PersonalInfoFileTypeView): PersonalInfoAcceptFileListFragment {
        // Opens the documents screen directly, passing the file type as its fileType argument.
        activity.navController.navigate(R.id.personalInfoAcceptFileListFragment, bundleOf("fileType" to type))
        reach(R.id.personalInfoAcceptFileListFragment)
        return fragment() as PersonalInfoAcceptFileListFragment
    }

    @Test
    fun editingStoredInfoShowsItDownloadsADocumentAndSavesAsAnEdit() {
        seedStoredRecord()
        // With this count at 1 and a login in state "11", the walk starts from the edit label and
        // the final dialog shows the edit message.
        routes.countInValidatorOrUnion = 1
        logIn("11")
        // the stored free job ("2") ticks the job section by the free job's rules (S5: "2" took the government rules)
        val overview = fragment() as PersonalInfoFragment
        assertTrue(StartHost.describe(activity), StartHost.runUntil { overview.binding.iconFive.visibility == View.VISIBLE })
        throughTheSteps(R.string.btn_start_personal_info_edit, earlierSteps)
        reach(R.id.personalInfoIncomeFragment)
        val income = fragment() as PersonalInfoIncomeFragment
        // Non-digits are dropped before comparing, so any separators the field adds do not matter.
        assertTrue(StartHost.runUntil { income.binding.etIncomeNetIncomeMonth.text.toString().filter(Char::isDigit) == "5000" })
        income.binding.etIncomeNetIncomeMonth.setText("6000")
        tap(R.id.btn_next_step)
        reach(R.id.personalInfoJobEducationFragment)
        StartHost.runUntil(java.time.Duration.ofMillis(500)) { false }
        tap(R.id.btn_next_step)
        nextOnTheStoredJob()

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        reach(R.id.personalInfoAcceptFileListFragment)
        val documents = fragment() as PersonalInfoAcceptFileListFragment
        val list = documents.binding.fileList
        assertTrue(StartHost.describe(activity), StartHost.runUntil { list.childCount == 1 && documents() .map { it.fileName } == listOf("job.pdf") })
        val row = androidx.databinding.DataBindingUtil.getBinding<app.binding.family.FileItemBinding>(list.getChildAt(0))!!
        assertEquals("job.pdf", row.fileNameText.text.toString())
        // The reject button on a stored row downloads the document: the file appears at
        // getPicturePath with the stored bytes, and exactly one notification is posted.
        row.rejectButton.performClick()
        val saved = java.io.File(app.ui.binding.getPicturePath("job.pdf", activity))
        assertTrue(StartHost.runUntil { saved.exists() && saved.readText() == "job-bytes" })
        val notifications = activity.getSystemService(android.app.NotificationManager::class.java)
        assertEquals(1, shadowOf(notifications).allNotifications.size)

        // on through the bank, its statements and the second job, none of them given
        for (step in listOf(R.id.personalInfoAcceptFileListFragment, R.id.personalInfoBankFragment, R.id.personalInfoAcceptFileListFragment,
                R.id.personalInfoSecondJobFragment)) {
            reach(step)
            StartHost.runUntil(java.time.Duration.ofMillis(500)) { false }
            tap(if (step == R.id.personalInfoAcceptFileListFragment) R.id.btn_accept_file_next else R.id.btn_next_step)
        }
        // The walk must end on the second job's documents screen before the final save.
        assertTrue(StartHost.runUntil { (fragment() as? PersonalInfoAcceptFileListFragment)?.params?.fileType == PersonalInfoFileTypeView.SecondJobDocs })
        tap(R.id.btn_accept_file_next)
        assertEquals(activity.getString(R.string.msg_personal_info_complete_edit), dialog("userInfoCompleteDialog").message)
        dialog("userInfoCompleteDialog", confirm = true)
        reach(R.id.filesListFragment)
        val record = routes.records.getValue(nc)
        assertEquals("6000", record.userInformation["income"])
        // Only documents not flagged for removal count, so the stored job.pdf remains the one
        // document.
        assertEquals(listOf("job.pdf"), record.documents.filter { it["removeFlag"] != true }.map { it["fileName"] })
    }

    @Test
    fun aRecordInTheValidatorsStreamIsLocked() {
        seedStoredRecord()
        routes.countInValidatorOrUnion = 1
        // With countInStream also at 1, the record is locked: the income field is disabled and the
        // documents screen hides its upload button.
        routes.countInStream = 1
        logIn("11")
        val income = toIncome()
        assertTrue(StartHost.runUntil { income.binding.etIncomeNetIncomeMonth.text.toString().filter(Char::isDigit) == "5000" })
        assertEquals(false, income.binding.etIncomeNetIncomeMonth.isEnabled)
        val documents = toDocuments(PersonalInfoFileTypeView.JobDocs)
        assertTrue(StartHost.runUntil { documents().size == 1 })
        assertEquals(View.GONE, documents.binding.uploadButton.visibility)
    }

    @Test
    fun aGovernmentJobTakesTheGovernmentRulesAndTheIncomeDocuments() {
        logIn()
        activity.navController.navigate(R.id.personalInfoJobFragment)
        reach(R.id.personalInfoJobFragment)
        val job = fragment() as PersonalInfoJobFragment
        assertTrue(StartHost.runUntil { job.binding.familyState != null && !job.binding.hasPendingBindings() })
        job.binding.rbJobTypeGov.performClick()
        assertEquals(View.GONE, job.binding.llJobFree.visibility)
        tap(R.id.btn_next_step)
        // the contract type's error shows on its own field, which the government job shows
        assertTrue(StartHost.runUntil { job.binding.occupationLayout.error != null })
        assertTrue(job.binding.occupationLayout.isShown)
        job.binding.cityField.performClick()
        pick("Permanent")
        with(job.binding) {
            etGovName.setText("اداره برق")
            etGovActivity.setText("خدمات")
            etGovPost.setText("کارشناس")
            etGovHistoryToYears.setText("5")
            etJobTell.setText("12")
            etJobAddress.setText("تهران، خیابان دو")
        }
        tap(R.id.btn_next_step)
        // the phone gets the phone's length rule, the address the address rule (S6: they were swapped)
        assertTrue(StartHost.runUntil { job.binding.tilSecondJob.error != null })
        assertEquals(null, job.binding.tilJobGovAddress.error)
        job.binding.etJobTell.setText("021-1234567")
        tap(R.id.btn_next_step)
        reach(R.id.personalInfoAcceptFileListFragment)
        assertEquals(PersonalInfoFileTypeView.IncomeDocs, (fragment() as PersonalInfoAcceptFileListFragment).params.fileType)
        assertTrue(StartHost.runUntil { job.viewModel.state.value?.userInformation?.jobId == "0" })
        assertTrue(StartHost.runUntil { job.viewModel.state.value?.governmentalAndPrivateInfo?.treatyTypeId == "141" })
    }

    @Test
    fun documentsAreCheckedForTypeSizeNameAndCount() {
        seedStoredRecord()
        // Eight copies with new names join the stored document, making nine in all.
        repeat(8) { i -> routes.record(nc).documents += LinkedHashMap(routes.record(nc).documents[0]).apply { put("fileName", "d$i.pdf") } }
        logIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        org.robolectric.Robolectric.setupContentProvider(PersonalInfoPickedDocuments::class.java, PersonalInfoPickedDocuments.AUTHORITY)
        toDocuments(PersonalInfoFileTypeView.JobDocs)
        assertTrue(StartHost.runUntil { documents().size == 9 })
        // Each rejected file leaves the count at 9 and shows a dialog under its own tag.
        // text/plain fails the type check, 3 × 1024 × 1024 = 3145728 bytes fails the size check,
        // and the long name fails the name check.
        pickDocument("notes.txt", "text/plain", "notes".toByteArray(), added = false)
        dialog("msg_file_type", confirm = true)
        pickDocument("big.pdf", "application/pdf", ByteArray(3 * 1024 * 1024), added = false)
        dialog("msg_file_size", confirm = true)
        pickDocument("a-very-long-file-name.pdf", "application/pdf", "long".toByteArray(), added = false)
        dialog("msg_file_name", confirm = true)
        // The PNG is accepted, which makes ten documents.
        pickDocument("scan.png", "image/png", "png".toByteArray())
        // ten documents in all lists together is the most
        pickDocument("more.pdf", "application/pdf", "more".toByteArray(), added = false)
        // The next file is refused with the count message, shown under the tag clubListEmptyError,
        // and the list stays at ten.
        assertEquals(activity.getString(R.string.msg_file_count_title), dialog("clubListEmptyError").message)
        assertEquals(10, documents().size)
    }
}
