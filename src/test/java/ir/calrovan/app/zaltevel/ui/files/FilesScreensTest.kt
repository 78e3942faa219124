/*
 * Runs the files feature from a real HomeActivity against a StandInServer. setUp seeds one account
 * with five files in different statuses, and loggedIn stores a session straight into the user
 * table. Each test then walks one job: listing, opening, messages, cancelling, submitting or
 * paying a fee. The helpers read the screen as a user sees it: windows collects the activity and
 * every showing dialog, find searches visible views, tap and click press the topmost match, and
 * sees polls with StartHost.runUntil until the texts appear. activity and controller are set only
 * by loggedIn, so every helper that reads them needs loggedIn to have run first.
 */
package ir.calrovan.app.zaltevel.ui.files

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import app.files.binding.AgreementBinding
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.base2.AppComponent
import app.data.user.UserEntity
import app.files.binding.PersonalFileItemBinding
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ZaltevelApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.AccountRoutes
import standin.FilesRoutes
import standin.StandInServer
import standin.pointApp
import start.StartHost
import java.net.URL

/** The files screens from the start: the home page, a login, the files tab, each job through its screens. */
@RunWith(RobolectricTestRunner::class)
class FilesScreensTest {
    /**
     * The Robolectric application, cast to the app's class so that its generated component can be
     * reached.
     */
    private val app = RuntimeEnvironment.getApplication() as ZaltevelApp
    private lateinit var server: StandInServer
    private lateinit var files: FilesRoutes
    private lateinit var activity: HomeActivity
    private lateinit var controller: ActivityController<HomeActivity>
    /** The account's files by status: new (with a new message), awaiting payment, result ready, approved, rejected at review. */
    private lateinit var seeded: Map<String, FilesRoutes.FileRecord>

    @Before
    fun setUp() {
        // The app is pointed at the server before any activity is built.
        server = StandInServer().start().also { it.pointApp(app) }
        StartHost.presentPhone(app)
        files = server.routes["FilesRoutes"] as FilesRoutes
        // The national code has two leading zeros; the agreement later shows it as 12345678.
        val nc = "0012345678"
        (server.routes["AccountRoutes"] as AccountRoutes).seed(nc, "abc12345", "11", "09121234567")
        // Each seeded file carries what one test needs. File 11 has customerFlag 1, the
        // new-message flag. File 18 has an amount equal to the fee for payment. File 21 has a
        // validation result and file 31 a completion date. File 200 has the state-12 rejection,
        // which limits its row to the validation button.
        seeded = mapOf(
            "11" to files.seed(nc, "11").apply { customerFlag = 1 },
            "18" to files.seed(nc, "18").apply { amount = files.fee },
            "21" to files.seed(nc, "21").apply { result = FilesRoutes.ValidationResult(120, 0, 0, 300, 250, 40_000_000, "20251230") },
            "31" to files.seed(nc, "31", "Sara", "Ahmadi").apply { completionDate = "20240321" },
            "200" to files.seed(nc, "200").apply { rejectedInState12 = true }
        )
    }

    @After
    fun tearDown() { StartHost.settle(); server.stop() }

    /** The app on its home page, then what a login stores: the user row with the csrf token and session cookie. */
    private fun loggedIn(): HomeActivity {
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        activity = controller.get()
        reach(R.id.homePageFragment)
        StartHost.storedUserRead(activity)
        val session = server.sessions.open("0012345678")
        // Saves the user through the app's own local data source on the IO dispatcher instead of
        // driving the login screen; the cookie string carries the server session's hash.
        val saved = GlobalScope.async(Dispatchers.IO) {
            (app.generatedComponent() as AppComponent).userLocalDataSource
                .saveUser(UserEntity("0012345678", session.csrfToken, "hash=${session.hash}"))
        }
        // The save must finish before the files tab is opened.
        assertTrue(StartHost.runUntil { saved.isCompleted })
        return activity
    }

    /** Logged in, the files tab selected, its first-time hint read and closed. */
    private fun filesTab() {
        loggedIn().binding.bnvHome.selectedItemId = R.id.menu_filesListFragment
        sees(app.getString(R.string.label_file_list_message))
        tap(app.getString(R.string.label_dialog_submit))
        // The list is ready once all five seeded files have rows.
        assertTrue(StartHost.runUntil { rows().size == seeded.size })
    }

    /**
     * Polls until every text appears on the screen or in a dialog; the final screen text is the
     * failure message.
     */
    private fun sees(vararg texts: String) = assertTrue(shown(), StartHost.runUntil() {
        shown().let { d -> texts.all { d.contains(it) } }
    })

    /** The screen as StartHost describes it, then the texts of every open dialog (a tab's or a sheet's too). */
    private fun shown(): String = StartHost.describe(activity) + windows().drop(1).joinToString("") { w ->
        val texts = mutableListOf<String>()
        // The test records every visible text and returns false, so the walk never stops early;
        // drop(1) skips the activity's window, which describe already covers.
        find(w, TextView::class.java) { texts += it.text.toString(); false }
        "window: " + texts.filter { it.isNotBlank() }.joinToString(" | ") + "\n"
    }

    /** Every shown window's root: the activity's, then each open dialog's (the latest last). */
    private fun windows(): List<View> {
        val out = mutableListOf(activity.window.decorView)
        fun walk(f: Fragment) {
            // Only a DialogFragment whose dialog is showing adds a window, so dismissed dialogs
            // are left out.
            if (f is DialogFragment) f.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { out += it }
            // childFragmentManager is read only for added fragments, because reading it from a
            // detached fragment throws.
            if (f.isAdded) f.childFragmentManager.fragments.forEach { walk(it) }
        }
        activity.supportFragmentManager.fragments.forEach { walk(it) }
        return out
    }

    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean): T? {
        // A view that is not VISIBLE hides its whole subtree, so a gone or invisible parent is
        // skipped along with its children.
        if (root.visibility != View.VISIBLE) return null
        if (type.isInstance(root) && test(type.cast(root)!!)) return type.cast(root)
        // The search is depth first, and the first match in child order wins.
        return (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type, test) } }
    }

    /** Taps the view showing [text] on top (the latest dialog first; a button before a title), as a user does. */
    private fun tap(text: String) {
        var view: View? = null
        assertTrue("no \"$text\" in\n" + StartHost.describe(activity), StartHost.runUntil() {
            // Windows are searched latest first. Inside one window, a clickable TextView with the
            // text wins over any TextView with it, and the search repeats until something matches.
            view = windows().asReversed().firstNotNullOfOrNull { w ->
                find(w, TextView::class.java) { it.text.toString() == text && it.isClickable }
                    ?: find(w, TextView::class.java) { it.text.toString() == text }
            }
            view != null
        })
        click(view!!)
    }

    /**
     * The current destination is the primary navigation fragment of the activity's first fragment;
     * !! fails if there is none.
     */
    private fun screen() = activity.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!

    /** Taps on the screen or a dialog: [view] if it takes clicks, else the nearest parent that does. */
    private fun click(view: View) {
        var v: View? = view
        // Climbs to the first clickable ancestor; if none exists, the original view is clicked.
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
    }

    /** The shown rows of the files list by file number. */
    private fun rows(): Map<Long, PersonalFileItemBinding> {
        // Gives an empty map while the screen has no list yet, so polls simply retry.
        val list = screen().view?.findViewById<RecyclerView>(R.id.rv_list) ?: return emptyMap()
        // Rows are found through their data binding and keyed by file number; only attached rows
        // appear.
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<PersonalFileItemBinding>(list.getChildAt(it)) }
            .associateBy { it.filesView!!.fileIdNew!! }
    }

    /**
     * getValue throws when that file's row is not shown, which fails the test.
     */
    private fun row(status: String) = rows().getValue(seeded.getValue(status).fileIdNew)

    private fun reach(id: Int) = StartHost.reach(activity, id)

    @Test
    fun theFilesTabListsTheUsersFilesWithTheirStatusAndButtons() {
        filesTab()
        val blue = ContextCompat.getColor(app, R.color.colorBlueDarker)
        val shown = { b: PersonalFileItemBinding -> listOf(b.primaryButton, b.secondaryButton, b.tertiaryButton).map { it.visibility == View.VISIBLE } }
        for ((status, colour, buttons) in listOf(
            Triple("11", blue, listOf(true, false, false)), Triple("18", blue, listOf(false, true, false)),
            Triple("21", blue, listOf(true, false, true)), Triple("31", ContextCompat.getColor(app, R.color.colorGreen), listOf(false, false, true)),
            Triple("200", ContextCompat.getColor(app, R.color.colorRed), listOf(false, false, true))
        )) {
            val file = seeded.getValue(status)
            val row = row(status)
            assertEquals(app.getString(R.string.label_file_number_title, file.fileIdNew.toString()), row.nameText.text.toString())
            // The shown date is the request date's first four, next two and last two characters
            // joined with slashes.
            assertEquals(file.requestDate.let { "${it.substring(0, 4)}/${it.substring(4, 6)}/${it.substring(6, 8)}" }, row.sizeText.text.toString())
            assertEquals(files.statusNames[status], row.dateText.text.toString())
            // Statuses 11, 18 and 21 use colorBlueDarker, 31 uses colorGreen and 200 uses
            // colorRed.
            assertEquals(status, colour, row.dateText.currentTextColor)
            assertEquals(status, buttons, shown(row))
        }
        // The search box keeps the rows whose number holds the query.
        val wanted = seeded.getValue("18").fileIdNew
        screen().requireView().findViewById<TextView>(R.id.et_search)!!.text = wanted.toString()
        // The key sets must be equal, so every other row must drop out.
        assertTrue(StartHost.describe(activity), StartHost.runUntil { rows().keys == setOf(wanted) })
    }

    @Test
    fun tappingAFileOpensItsTabsAndClearsItsNewMessageFlag() {
        filesTab()
        val file = seeded.getValue("11")
        // customerFlag was set to 1 in setUp, so reaching 0 shows that opening the file cleared it
        // on the server.
        assertEquals(1, file.customerFlag)
        row("11").containerLayout.performClick()
        reach(R.id.filesDetailsFragment)
        sees(app.getString(R.string.param_file_detail_title, file.fileIdNew.toString()),
            app.getString(R.string.label_files_messages_list_title), app.getString(R.string.label_file_detail_request_title))
        assertEquals(2, screen().requireView().findViewById<ViewPager>(R.id.vp_files_details)!!.adapter!!.count)
        assertTrue(StartHost.runUntil { file.customerFlag == 0 })
    }

    @Test
    fun aFilesMessagesShowRefreshAndRetry() {
        filesTab()
        val file = seeded.getValue("21")
        row("21").containerLayout.performClick()
        sees("Your request was registered.", "Validation done")
        val refresh = { screen().childFragmentManager.fragments.first { it is app.files.navigation.FilesMessageListFragment }
            .requireView().let { find(it, SwipeRefreshLayout::class.java) { true }!! } }
        // Pull to refresh: a message the server added meanwhile shows.
        synchronized(files) { file.messages += FilesRoutes.Message("Reviewer", "Please bring your pay slips.", "21", "20250101120000") }
        // The server's message list was changed while holding the lock on files. Calling the
        // listener directly runs the reload a swipe would, because setRefreshing alone does not
        // call it.
        refreshListener(refresh()).onRefresh()
        sees("Please bring your pay slips.")
        // The server fails: the error shows with its retry; once it answers again, retry loads the messages.
        synchronized(files) { files.files.remove(file) }
        // With the file removed, the server answers with an error, and the screen must show its no
        // such file text.
        refreshListener(refresh()).onRefresh()
        sees("no such file")
        // Re-adding the file under the same lock lets retry load the messages again.
        synchronized(files) { files.files += file }
        tap(app.getString(R.string.btn_retry))
        sees("Please bring your pay slips.")
    }

    /**
     * The listener is private in SwipeRefreshLayout, so it is read from the mListener field by
     * reflection.
     */
    private fun refreshListener(layout: SwipeRefreshLayout) =
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener

    @Test
    fun theRequestDetailTabShowsTheFilesRequest() {
        filesTab()
        row("31").containerLayout.performClick()
        reach(R.id.filesDetailsFragment)
        // The status 31 file shows its customer name, club code, completion date with slashes and
        // status name.
        sees(app.getString(R.string.label_customer_name), "Sara Ahmadi", "U-101", "2024/03/21", "Validation approved")
    }

    @Test
    fun theValidationButtonOpensTheResultOrOnlyADialog() {
        filesTab()
        row("21").tertiaryButton.performClick()
        reach(R.id.filesDetailsFragment)
        // The validation button opens the details on the third page, index 2.
        assertEquals(2, screen().requireView().findViewById<ViewPager>(R.id.vp_files_details)!!.currentItem)
        // The amounts arrive in millions: 120 -> 120,000,000; remain = 250 million - 40,000,000.
        sees(app.getString(R.string.label_refund_capability_proportionate), "120,000,000", "210,000,000", "2025/12/30")
        activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.filesListFragment)
        assertTrue(StartHost.runUntil { rows().size == seeded.size })
        row("200").tertiaryButton.performClick()
        // For the file rejected in state 12, the same button shows only a dialog, and the list
        // stays the current destination.
        sees(app.getString(R.string.msg_file_validation_result_reject_12))
        assertEquals(R.id.filesListFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun rejectingARequestAsksThenCancelsItAndReloadsTheList() {
        filesTab()
        row("11").primaryButton.performClick()
        sees(app.getString(R.string.msg_dialog_file_remove_message))
        tap(app.getString(R.string.label_yes))
        sees(app.getString(R.string.msg_dialog_file_remove_success))
        // The confirmed cancel moves the server record to rejectedStatus; the list shows that
        // status name once the success dialog is closed.
        assertEquals(files.rejectedStatus, seeded.getValue("11").statusId)
        tap(app.getString(R.string.label_dialog_submit))
        assertTrue(StartHost.describe(activity), StartHost.runUntil { rows()[seeded.getValue("11").fileIdNew]?.dateText?.text == files.statusNames[files.rejectedStatus] })
        // The first-time hint is not shown again when the list reloads.
        assertFalse(StartHost.describe(activity).contains(app.getString(R.string.label_file_list_message)))
    }

    private fun submitTab(): AgreementBinding {
        loggedIn().binding.bnvHome.selectedItemId = R.id.menu_submitRequestFragment
        reach(R.id.submitRequestFragment)
        // The submit screen's binding is cast to AgreementBinding to reach the form fields.
        return (screen() as SubmitRequestFragment).binding as AgreementBinding
    }

    @Test
    fun aSingleClubIsPreselectedAndTheAgreementShowsThePersonalData() {
        val form = submitTab()
        // With no club added, the field fills with Club of Tehran without a tap.
        assertTrue(StartHost.describe(activity), StartHost.runUntil { form.inputEditText.text.toString() == "Club of Tehran" })
        // The personal data fills the agreement (its national code arrives as a number); the club stays out of it.
        sees("national code 12345678, ask")
        assertFalse(form.titleText.text.contains("U-101"))
    }

    @Test
    fun submittingARequestNeedsAClubAndTheAgreementThenShowsTheNewFile() {
        // A second club leaves the field empty at the start, so the first submit must fail on the
        // club.
        files.clubs += FilesRoutes.Club(2, "U-202", "Club of Shiraz")
        val form = submitTab()
        sees("national code 12345678")
        tap(app.getString(R.string.label_request_validation))
        assertTrue(StartHost.describe(activity), StartHost.runUntil { form.inputLayout.error == app.getString(R.string.msg_empty_not_allow) })
        form.inputEditText.performClick()
        sees(app.getString(R.string.label_club_select_title), "Club of Tehran")
        tap("Club of Shiraz")
        tap(app.getString(R.string.label_dialog_submit))
        assertTrue(StartHost.runUntil { form.inputEditText.text.toString() == "Club of Shiraz" })
        tap(app.getString(R.string.label_request_validation))
        // With the agreement unticked, the checkbox gets a TransitionDrawable background and no
        // file is created.
        assertTrue(StartHost.runUntil { form.agreementCheckBox.background is TransitionDrawable })
        assertEquals(seeded.size, files.files.size)
        form.agreementCheckBox.isChecked = true
        tap(app.getString(R.string.label_request_validation))
        assertTrue(StartHost.describe(activity), StartHost.runUntil { files.files.size == seeded.size + 1 })
        val made = files.files.last()
        // The new file starts at status 18 with the club picked in the sheet.
        assertEquals("18" to "Club of Shiraz", made.statusId to made.club?.unionName)
        sees(app.getString(R.string.msg_request_validation_success, made.fileIdNew.toString()))
        tap(app.getString(R.string.label_dialog_submit))
        reach(R.id.filesListFragment)
        assertTrue(StartHost.describe(activity), StartHost.runUntil { rows()[made.fileIdNew]?.dateText?.text == files.statusNames["18"] })
    }

    /** Pays the status-18 file's fee: the prompt, the token, the payment page in the browser, and the browser's hand-back. */
    private fun payTheFee(paidByTheTest: Boolean): FilesRoutes.FileRecord {
        filesTab()
        row("18").secondaryButton.performClick()
        // The prompt shows files.fee divided by ten, so a fee of 1,000,000 would read 100000.
        sees(app.getString(R.string.msg_file_validation_payment, (files.fee / 10).toString()))
        tap(app.getString(R.string.label_payment))
        var browser: Intent? = null
        // Polls until the app starts an activity; nextStartedActivity removes the intent from
        // Robolectric's queue, so it is kept in browser.
        assertTrue(StartHost.describe(activity), StartHost.runUntil { browser = shadowOf(activity).nextStartedActivity; browser != null })
        assertEquals(Intent.ACTION_VIEW, browser!!.action)
        val page = browser!!.dataString!!
        assertTrue(page, page.startsWith(server.baseUrl + "/app/validationRequest/paymentPageMobile?token="))
        // Pausing and stopping mirror the app going behind the browser while the page is open.
        controller.pause().stop()
        // Only the paid case marks the token paid on the server, and it does so before the page is
        // read.
        if (paidByTheTest) files.markPaid(page.substringAfter("token="))
        // The hand-back link is the first url= value on the payment page, read up to a double
        // quote.
        val back = Regex("url=([^\"]+)").find(URL(page).readText())!!.groupValues[1]
        controller.restart()
        // Restarting and delivering the link as a new VIEW intent mirror the browser handing
        // control back to the app.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back))).resume()
        return seeded.getValue("18")
    }

    @Test
    fun payingAFileFeeComesBackUnpaidFromTheGatewayStandIn() {
        val file = payTheFee(paidByTheTest = false)
        sees(app.getString(R.string.msg_pay_error))
        assertEquals(R.id.filesListFragment, activity.navController.currentDestination?.id)
        assertNull(activity.intent.data) // the return was handled: the link is dropped and the list reloads
        assertTrue(StartHost.describe(activity), StartHost.runUntil { rows()[file.fileIdNew]?.dateText?.text == files.statusNames["18"] })
        assertEquals("18", file.statusId)
        // the result shows once: resuming the list again shows no dialog
        tap(app.getString(R.string.label_dialog_submit))
        // A pause and resume after the dialog is closed must not bring the pay result back.
        controller.pause().resume()
        StartHost.settle()
        assertNull(shown(), screen().childFragmentManager.findFragmentByTag("paySuccessDialog"))
    }

    @Test
    fun aPaymentTheTestMarksPaidShowsTheSuccessDialog() {
        val file = payTheFee(paidByTheTest = true)
        sees(app.getString(R.string.msg_pay_success))
        // A paid fee moves the file's row to the status name of 21.
        assertTrue(StartHost.describe(activity), StartHost.runUntil { rows()[file.fileIdNew]?.dateText?.text == files.statusNames["21"] })
    }
}
