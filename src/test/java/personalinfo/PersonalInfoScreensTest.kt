/*
 * Drives the personal-info wizard of HomeActivity under Robolectric against the test server, from
 * the overview tab through the clubs, personal, family, location and phone steps. Each test seeds
 * the server's records for the account nc, then starts the app in one of two ways: logIn signs in
 * through the screens, while openTab stores a session directly and switches to the tab. From
 * there, startWizard moves from the overview into the clubs step, and nextUntil presses "next" on
 * each seeded step up to the one under test. Every wait polls the main looper through StartHost
 * and fails with its dump of the screen, so a test's order of calls only needs each screen to
 * appear within the timeout.
 */
package personalinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoClubFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFamilyFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoLocationTellFragment
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoPersonalFragment
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AccountRoutes
import start.StartHost

/** The wizard from the start: a state "10" account logs in and lands on the personal-info overview. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoScreensTest : PersonalInfoStart() {

    @Before
    fun setUp() {
        (server.routes["AccountRoutes"] as AccountRoutes).seed(nc, "abc12345", "10", "09121112233")
    }

    /**
     * Matches anywhere in describe's dump, which covers the texts, hints and ids of visible views,
     * dialogs included. It fails with that dump after runUntil's default 20 s.
     */
    private fun shows(text: String) = until { StartHost.describe(activity).contains(text) }

    /** The buttons of the dialogs the current screen shows (its child dialogs), by their text. */
    private fun tapText(text: String) {
        // Depth-first search that returns the first clickable TextView whose text equals text
        // exactly; a view that is not a ViewGroup and does not match gives null.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isClickable) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var button: View? = null
        // Polls because dialogs appear asynchronously. Only the last showing DialogFragment among
        // the current screen's child fragments is searched, so a button of a dialog still open
        // underneath is not tapped. On timeout, the message is the screen dump.
        assertTrue(StartHost.describe(activity), StartHost.runUntil {
            button = fragment().childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
                .filter { it.dialog?.isShowing == true }.lastOrNull()?.dialog?.window?.decorView?.let { find(it) }
            button != null
        })
        // button is set here, since the assertion above passed only once it was found.
        button!!.performClick()
        // Waits for the dialog to close, so that the next tapText does not find the same button
        // again. The result is not asserted, so a dialog that stays open does not fail here.
        StartHost.runUntil { !button!!.isAttachedToWindow }
    }

    /**
     * reified lets `is F` be checked at run time; the helper waits until the current destination's
     * fragment has type F and then returns it.
     */
    private inline fun <reified F : Fragment> on(): F {
        assertTrue(StartHost.describe(activity), StartHost.runUntil { fragment() is F })
        return fragment() as F
    }

    /** The start as a returning user has it: a stored session (what a login leaves), then the personal-info tab. */
    private fun openTab() {
        // A fresh activity, without the login screens.
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        reach(R.id.homePageFragment)
        // Per StartHost, until the activity has read its stored user, its observer sends later
        // screens home and logs out a stored user. For that reason the user is saved only after
        // this point.
        StartHost.storedUserRead(activity)
        // Opens a server session for nc directly, in place of a login.
        val session = server.sessions.open(nc)
        // Writes the session's csrf token and hash into the app's local user store on the IO
        // dispatcher, the way a login would leave them.
        val saved = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) {
            ((RuntimeEnvironment.getApplication() as ir.calrovan.app.zaltevel.ZaltevelApp).generatedComponent() as app.base2.AppComponent)
                .userLocalDataSource.saveUser(app.data.user.UserEntity(nc, session.csrfToken, "hash=${session.hash}"))
        }
        // Runs the looper until the save has finished, so the tab's first requests carry the
        // session.
        until { saved.isCompleted }
        // Selecting the bottom-navigation item navigates to the personal-info tab.
        activity.binding.bnvHome.selectedItemId = R.id.menu_personalInfoFragment
        reach(R.id.personalInfoFragment)
    }

    private fun startWizard(): PersonalInfoClubFragment {
        // Reuses an app that logIn has already started; otherwise it opens the tab.
        if (!started()) openTab()
        val overview = on<PersonalInfoFragment>()
        // Waits until the overview's data is bound before pressing next.
        until { overview.binding.viewModel != null }
        overview.binding.btnNextStep.performClick()
        // Next asks for confirmation in a dialog; the wizard reaches the clubs step only after
        // submit is tapped.
        tapText(activity.getString(R.string.label_dialog_submit))
        reach(R.id.personalInfoClubFragment)
        return on()
    }

    /**
     * Types a club code into the search field and presses btnOne to add it.
     */
    private fun PersonalInfoClubFragment.add(code: String) {
        binding1.searchInput.setText(code)
        binding1.btnOne.performClick()
    }

    @Test
    fun theOverviewTicksTheCompleteSectionsAndStartsTheWizardAtTheClubs() {
        // Fills the personal, family and location sections plus the phone, email, education and
        // job fields, so that the overview can tick those sections.
        seed(*personal, *family, *location, "emergency_call" to "09351112233", "email" to "ali@example.ir",
            "degree_id" to "42", "edu" to "حسابداری", "univercity" to "تهران", "job_id" to "2")
        routes.record(nc).secondJob = mapOf("subject" to "فروشنده", "post" to "بازار", "desc" to "")
        routes.record(nc).freeJobInformation = mapOf("subjectName" to "نانوایی", "guil_name" to "صنف نان", "exprience" to "5",
            "work_post" to "مدیر", "work_cost" to "2000000", "work_place" to "تهران میدان یک", "work_tell" to "02112345678",
            "business_license_id" to "161", "property_state_id" to "867")
        routes.countInValidatorOrUnion = 1
        // The default state "10" lands directly on the overview.
        logIn()
        val overview = on<PersonalInfoFragment>()
        // With stored data, the test expects the edit label on the start button (the retry test,
        // which stores nothing, expects btn_start_personal_info).
        shows(activity.getString(R.string.btn_start_personal_info_edit))
        with(overview.binding) {
            // Every section but income (repay, income) is complete; the free job ("2") is checked by the free-job rules.
            until { listOf(iconOne, iconTwo, iconThree, iconFive, iconSix).all { it.visibility == View.VISIBLE } }
            assertTrue(iconFour.visibility != View.VISIBLE)
        }
        startWizard()
        // The club that seed always adds (code 101) is listed in the clubs step.
        shows("Bakers union")
    }

    @Test
    fun clubCountsAreLimitedForAddingAndForContinuing() {
        // Twenty clubs: for i = 1 the ID is "801" and the code "91"; for i = 20 they are "8020"
        // and "920".
        for (i in 1..20) routes.record(nc).clubs += linkedMapOf<String, Any?>("ID" to "80$i", "UNION_CODE" to "9$i", "UNION_NAME" to "Union $i")
        val clubs = startWizard()
        // Waits for all 20 to be listed before testing the limit.
        until { clubs.clubAdapter.itemCount == 20 }
        // With 20 listed, adding one more is expected to show the count message. Pressing btnTwo
        // to continue with 20 is then expected to show msg_invalid_club_code_count.
        clubs.add("101")
        shows(activity.getString(R.string.msg_invalid_club_code_count_for_show))
        tapText(activity.getString(R.string.label_dialog_submit))
        clubs.binding1.btnTwo.performClick()
        shows(activity.getString(R.string.msg_invalid_club_code_count))
    }

    @Test
    fun clubsAreAddedByCodeRemovedAndCounted() {
        val clubs = startWizard()
        // Continuing with no club listed is expected to show the select message in a dialog.
        clubs.binding1.btnTwo.performClick()
        shows(activity.getString(R.string.msg_invalid_club_select))
        tapText(activity.getString(R.string.label_dialog_submit))
        // An empty code is reported on the search layout itself, not in a dialog, so nothing needs
        // dismissing.
        clubs.add("")
        assertTrue(StartHost.runUntil { clubs.binding1.searchLayout.error == activity.getString(R.string.msg_empty_not_allow) })
        // A two-digit code fails the length check, while "303" below passes it and reaches the
        // server.
        clubs.add("30")
        assertTrue(StartHost.runUntil { clubs.binding1.searchLayout.error == activity.getString(R.string.msg_invalid_club_code_length) })
        clubs.add("303")
        shows(activity.getString(R.string.msg_personal_info_club_has_no_guide))
        tapText(activity.getString(R.string.label_dialog_submit))
        clubs.add("999")
        shows("No club has this code.")
        tapText(activity.getString(R.string.label_dialog_submit))
        clubs.add("101")
        shows("Bakers union")
        // Adding a code that is already listed is expected to give the exists message.
        clubs.add("101")
        shows(activity.getString(R.string.msg_invalid_club_code_exist))
        tapText(activity.getString(R.string.label_dialog_submit))
        // Waits for a list row to be drawn with its delete button.
        StartHost.runUntil { clubs.binding1.listView.findViewById<View>(R.id.btn_delete) != null }
        clubs.binding1.listView.findViewById<View>(R.id.btn_delete)!!.performClick()
        // Deleting asks for confirmation; after yes, the club's name is expected to vanish from
        // the screen.
        tapText(activity.getString(R.string.label_yes))
        assertTrue(StartHost.describe(activity), StartHost.runUntil { !StartHost.describe(activity).contains("Bakers union") })
    }

    /** What an earlier session stored for the account, so the steps before the one under test pass with "next". */
    private fun seed(vararg user: Pair<String, Any?>) {
        // This club is always added, even when seed is called with no arguments, so btnTwo can
        // leave the clubs step. The pairs below then overwrite any userInformation entries with
        // the same keys.
        routes.record(nc).clubs += linkedMapOf<String, Any?>("ID" to "7001", "UNION_CODE" to "101", "UNION_NAME" to "Bakers union")
        routes.record(nc).userInformation.putAll(user)
    }

    /**
     * The fields of the personal, family and location steps, spread into seed by the tests of the
     * later steps.
     */
    private val personal = arrayOf("first_name" to "علی", "last_name" to "رضایی", "father_name" to "محمد", "birthday" to "13700101", "gender_id" to "31")
    private val family = arrayOf("marridge_id" to "789", "children_num" to "2", "sarparastcheckBox" to "0", "takalof_num" to "0")
    private val location = arrayOf("state_id" to "1", "city_id" to "11", "residence_id" to "860", "address" to "تهران، خیابان یک")

    /** From the overview through the clubs to the personal step, then "next" on each (seeded) step up to [destination]. */
    private fun nextUntil(destination: Int) {
        // The seeded club lets btnTwo leave the clubs step for the personal step.
        startWizard().binding1.btnTwo.performClick()
        // Each step has three parts: its destination id, a check that its data has been drawn, and
        // the button that moves on (on the family step that is addClubButton).
        val steps = listOf<Triple<Int, () -> Boolean, () -> View>>(
            Triple(R.id.personalInfoPersonalFragment, { on<PersonalInfoPersonalFragment>().binding.personalInfo != null }, { on<PersonalInfoPersonalFragment>().binding.nextButton }),
            Triple(R.id.personalInfoFamilyFragment, { on<PersonalInfoFamilyFragment>().binding.personalInfoView != null }, { on<PersonalInfoFamilyFragment>().binding.addClubButton }),
            Triple(R.id.personalInfoLocationFragment, { on<PersonalInfoLocationFragment>().binding.personalInfo != null }, { on<PersonalInfoLocationFragment>().binding.nextButton }))
        // Example: for the phone step, all three steps are passed with next. For
        // R.id.personalInfoFamilyFragment, the loop reaches the personal step, passes it, reaches
        // family and returns.
        for ((id, drawn, next) in steps) {
            reach(id)
            if (id == destination) return
            // Pressing next before the stored data is shown could validate empty fields.
            until(drawn)
            next().performClick()
            // Waits until the destination changes, so the next reach does not match a screen that
            // is being left.
            until { activity.navController.currentDestination?.id != id }
        }
        // Handles a destination after the last listed step, which is reached through the location
        // step's next.
        reach(destination)
    }

    /**
     * Choices in the sheets and lists are clickable texts in a child dialog, so they are found the
     * same way as dialog buttons.
     */
    private fun pick(label: String) = tapText(label)

    /**
     * error is a CharSequence, so it is compared as a String.
     */
    private fun layoutError(layout: TextInputLayout, message: Int) = until { layout.error?.toString() == activity.getString(message) }

    @Test
    fun personalDataIsValidatedAndSavedWithTheDatePickerAndTheSexSheet() {
        // Only the club is seeded, so every field of the personal step starts empty.
        seed()
        nextUntil(R.id.personalInfoPersonalFragment)
        val step = on<PersonalInfoPersonalFragment>()
        shows(nc)
        // Next with empty fields is expected to report an error on nationalIdLayout. A Latin first
        // name then gives the Persian-letters error on the same layout.
        step.binding.nextButton.performClick()
        layoutError(step.binding.nationalIdLayout, R.string.msg_empty_not_allow)
        step.binding.etFirstName.setText("Ali")
        step.binding.nextButton.performClick()
        layoutError(step.binding.nationalIdLayout, R.string.msg_invalid_persian)
        step.binding.etFirstName.setText("علی")
        step.binding.etLastName.setText("رضایی")
        step.binding.etFatherName.setText("محمد")
        // Confirming the picker without a stored date is expected to fill a date in yyyy/mm/dd
        // form.
        step.binding.birthDate.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button)!!.performClick()
        until { step.binding.etBirthday.text!!.matches(Regex("\\d{4}/\\d{2}/\\d{2}")) }
        // the picker opens on a birthday already entered within its years, so confirming keeps it
        step.binding.etBirthday.setText("1370/05/12")
        step.binding.birthDate.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_button)!!.performClick()
        // Nothing is polled here, so settle lets the confirm take effect before the check.
        StartHost.settle()
        assertEquals("1370/05/12", step.binding.etBirthday.text.toString())
        step.binding.selectionField.performClick()
        pick("Male")
        until { step.binding.etSex.text.toString() == "Male" }
        step.binding.nextButton.performClick()
        reach(R.id.personalInfoFamilyFragment)
        val user = routes.record(nc).userInformation
        assertTrue(user.toString(), user["first_name"] == null) // saved locally only; the server learns it at the final save
    }

    @Test
    fun familyInfoShowsTheStoredAnswersAndChecksMarriageAndDependants() {
        // Dependants flag "1" with 2 dependants, and no marriage status.
        seed(*personal, "sarparastcheckBox" to "1", "takalof_num" to "2")
        nextUntil(R.id.personalInfoFamilyFragment)
        val step = on<PersonalInfoFamilyFragment>()
        // The stored flag is expected to preselect Yes, which shows the dependants counter.
        until { step.binding.rbSarparastCheckBoxYes.isChecked && !step.binding.rbSarparastCheckBoxNo.isChecked }
        assertTrue(step.binding.incFamilyUnderStudyCount.root.visibility == View.VISIBLE)
        // Next without a marriage status is expected to ask for it first.
        step.binding.addClubButton.performClick()
        shows(activity.getString(R.string.msg_marriageStatus_bottom_sheet))
        step.binding.nameInput.performClick()
        // Single is expected to hide the children counter; Married shows it again.
        pick("Single")
        until { step.binding.incFamilyChildrenCount.root.visibility == View.GONE && step.binding.tvFamilyStatus.text.toString() == "Single" }
        step.binding.nameInput.performClick()
        pick("Married")
        until { step.binding.incFamilyChildrenCount.root.visibility == View.VISIBLE }
        val children = step.binding.incFamilyChildrenCount
        until { children.tvNumber.text.toString() == "0" } // no count stored yet
        // Pressing deleteButton takes the children count from 0 to 1.
        children.deleteButton.performClick()
        until { children.tvNumber.text.toString() == "1" }
        // Two presses of editButton take the dependants count from the stored 2 to 0. With Yes
        // still chosen, next is then expected to refuse a zero count.
        repeat(2) { step.binding.incFamilyUnderStudyCount.editButton.performClick() }
        until { step.binding.incFamilyUnderStudyCount.tvNumber.text.toString() == "0" }
        step.binding.addClubButton.performClick()
        shows(activity.getString(R.string.msg_family_dependant_it_should_not_be_zero))
        // Choosing No hides the counter, and next then passes to the location step.
        step.binding.rbSarparastCheckBoxNo.performClick()
        until { step.binding.incFamilyUnderStudyCount.root.visibility == View.GONE }
        step.binding.addClubButton.performClick()
        reach(R.id.personalInfoLocationFragment)
    }

    @Test
    fun locationOffersTheCitiesOfTheChosenProvinceAndTheDescriptionFor861() {
        // Personal and family are seeded, but the location fields start empty.
        seed(*personal, *family)
        nextUntil(R.id.personalInfoLocationFragment)
        val step = on<PersonalInfoLocationFragment>()
        until { step.binding.personalInfo != null }
        // countryField fills provinceInput; provinceField then offers only the chosen province's
        // cities, so "Shemiran" is not expected in the list.
        step.binding.countryField.performClick()
        pick("Isfahan")
        tapText(activity.getString(R.string.label_dialog_submit))
        until { step.binding.provinceInput.text.toString() == "Isfahan" }
        step.binding.provinceField.performClick()
        shows("Isfahan city")
        assertTrue(!StartHost.describe(activity).contains("Shemiran"))
        pick("Isfahan city")
        tapText(activity.getString(R.string.label_dialog_submit))
        until { step.binding.cityInput.text.toString() == "Isfahan city" }
        // The description field stays hidden for an ordinary city and appears only after "Other"
        // is picked from cityField.
        assertTrue(step.binding.tilDescription.visibility != View.VISIBLE)
        step.binding.cityField.performClick()
        pick("Other")
        until { step.binding.tilDescription.visibility == View.VISIBLE }
        // With the address still empty, next is expected to show the empty-field error.
        step.binding.nextButton.performClick()
        shows(activity.getString(R.string.msg_empty_not_allow))
        step.binding.edAddressUser.setText("اصفهان، خیابان دو")
        step.binding.nextButton.performClick()
        reach(R.id.personalInfoLocationTellFragment)
    }

    @Test
    fun phoneAndEmailAreCheckedAgainstTheMobileAndPrevGoesBack() {
        seed(*personal, *family, *location)
        nextUntil(R.id.personalInfoLocationTellFragment)
        var step = on<PersonalInfoLocationTellFragment>()
        // The account's mobile, seeded in setUp, is shown on the phone step.
        shows("09121112233")
        // Prev goes back to the location step; that step's next then returns to the phone step,
        // and the fragment is looked up again.
        step.binding.prevButton.performClick()
        reach(R.id.personalInfoLocationFragment)
        until { on<PersonalInfoLocationFragment>().binding.personalInfo != null }
        on<PersonalInfoLocationFragment>().binding.nextButton.performClick()
        reach(R.id.personalInfoLocationTellFragment)
        step = on()
        // A number equal to the account's mobile is expected to be refused.
        step.binding.etTellMobileNecessary.setText("09121112233")
        step.binding.nextButton.performClick()
        shows(activity.getString(R.string.msg_invalid_mobile_number_equal_emergency_call))
        step.binding.etTellMobileNecessary.setText("09351112233")
        step.binding.etEmail.setText("not-an-address")
        step.binding.nextButton.performClick()
        shows(activity.getString(R.string.msg_invalid_email))
        step.binding.etEmail.setText("ali@example.ir")
        step.binding.nextButton.performClick()
        // Valid fields move on to the income step.
        reach(R.id.personalInfoIncomeFragment)
    }

    @Test
    fun aFailedLoadIsRetriedFromItsErrorDialog() {
        // The post-decrement makes the first call fail: 1 > 0 is true and failures becomes 0.
        // Every later call then sees 0 > 0, which is false, and gets the normal answer.
        var failures = 1
        server.route("GET", "/app/userProfile/getComboBoxMobile") {
            if (failures-- > 0) throw standin.Fail(500, 500, "the server is busy") else standin.ok(routes.comboBox(it.requireSession()))
        }
        // openTab, not logIn, so the overview's combo-box load hits this route first.
        openTab()
        val overview = on<PersonalInfoFragment>()
        shows("the server is busy")
        // Next stays disabled while the load has failed.
        assertTrue(!overview.binding.btnNextStep.isEnabled)
        // Retry repeats the load, which now succeeds, so the start label appears and next is
        // enabled.
        tapText(activity.getString(R.string.btn_retry))
        shows(activity.getString(R.string.btn_start_personal_info))
        until { overview.binding.btnNextStep.isEnabled }
    }
}
