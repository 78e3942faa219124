package ir.calrovan.app.zaltevel.ui.creditRate

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.credit.databinding.ResultPayInfoBaseBinding
import ir.calrovan.app.zaltevel.HomeActivity
import ir.calrovan.app.zaltevel.R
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
import standin.StandInServer
import standin.pointApp
import start.StartHost

/** The credit-rate screens from the start: home page -> credit button -> the slides and the screens after them. */
@RunWith(RobolectricTestRunner::class)
class CreditRateScreensTest {
    private lateinit var server: StandInServer
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var activity: HomeActivity
    /**
     * The same number is typed into the form and used to query the server's credit state through
     * markPaid and smsCodeOf.
     */
    private val mobile = "09121234567"

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointApp(RuntimeEnvironment.getApplication())
        StartHost.presentPhone(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        activity = controller.get()
        reach(R.id.homePageFragment)
        StartHost.storedUserRead(activity)
        view<View>(R.id.btn_credit).performClick()
        reach(R.id.creditRateSlideFragment)
    }

    @After
    fun tearDown() { StartHost.settle(); server.stop() }

    private fun until(done: () -> Boolean) = StartHost.until(activity, done)

    private fun reach(id: Int) = StartHost.reach(activity, id)

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> fragment() = activity.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as T

    private fun <T : View> view(id: Int): T = fragment<Fragment>().requireView().findViewById(id)!!

    private fun <T : ViewDataBinding> binding(): T = DataBindingUtil.getBinding(fragment<Fragment>().requireView())!!

    /**
     * Maps any Unicode digit to its value, so a Persian-digit amount such as ۱,۰۹۰,۰۰۰ reads as
     * 1090000.
     */
    private fun digits(text: CharSequence) = text.filter(Char::isDigit).map(Character::getNumericValue).joinToString("")

    /** Fills the customer information on its screen, both boxes checked. */
    private fun fill(nationalCode: String = "1234567891") = fragment<CustomerInformationFragment>().also {
        it.binding.mobileInput.setText(mobile)
        it.binding.nationalIdInput.setText(nationalCode)
        it.binding.emailCheckBox.performClick()
        it.binding.smsCheckBox.performClick()
        until { it.binding.submitButton.isEnabled }
    }

    /** Skips the slides to the customer information. */
    private fun skipSlides() {
        fragment<CreditRateSlideFragment>().binding.skipButton.performClick()
        reach(R.id.customerInformationFragment)
    }

    /** The payment report: pay, the gateway answers unpaid (or [paid]), the browser returns to the app. */
    private fun payAndReturn(paid: Boolean = false) {
        skipSlides()
        fill().binding.submitButton.performClick()
        reach(R.id.paymentReportCreditFragment)
        val report = fragment<PaymentReportCreditFragment>()
        // Waits for the total, the base price and the fee: 1,000,000 plus 90,000 gives 1,090,000.
        until { listOf(report.binding.titleText, report.binding.descriptionText, report.binding.priceText).map { digits(it.text) } == listOf("1090000", "1000000", "90000") }
        val totalRow = report.binding.titleText.parent as ViewGroup // the last row: its caption names the total
        // The title's row must also hold the total-price caption.
        assertTrue((0 until totalRow.childCount).any { (totalRow.getChildAt(it) as? TextView)?.text.toString() == activity.getString(R.string.label_total_price) })
        report.binding.nextButton.performClick()
        var opened: Intent? = null
        // Polls until the app starts an activity, which is the gateway intent.
        until { opened = shadowOf(activity).nextStartedActivity; opened != null }
        controller.pause().stop() // the browser is in front
        val link = opened!!.data.toString()
        // The intent must be a VIEW of the server's payment page with a refId.
        assertTrue(link, opened!!.action == Intent.ACTION_VIEW && link.startsWith("${server.baseUrl}/service/zaltevelCredit@5/goToPaymentPage?refId="))
        // For a paid run, the refId taken from the link is marked paid before the page is fetched.
        if (paid) server.credit.markRefIdPaid(Uri.parse(link).getQueryParameter("refId")!!)
        // The gateway page sends the browser back to the app link (its date is yyyyMMddHHmmssSSS).
        val back = Regex("url=(zaltevel://[^\"]+)").find(fetch(link))!!.groupValues[1]
        // Delivers the app link as a new intent and restarts the activity, as a return from the
        // browser would.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back))).restart().resume()
        reach(R.id.paymentResultFragment)
    }

    @Test
    fun theSlidesStepThroughFivePagesToTheCustomerInformation() {
        val slides = fragment<CreditRateSlideFragment>()
        // There are five pages, and the step indicator is hidden on the first one.
        assertEquals(5, slides.binding.creditRatePager.adapter!!.itemCount)
        assertFalse(slides.binding.stepIndicator.rootLayout.isShown)
        // Four clicks move through pages 1 to 4, each showing the indicator.
        for (page in 1..4) {
            slides.binding.nextButton.performClick()
            until { slides.binding.creditRatePager.currentItem == page && slides.binding.stepIndicator.rootLayout.isShown }
        }
        // On the last page the next button reads close and exit, and one more click leaves the
        // slides.
        assertEquals(activity.getString(R.string.btn_close_and_exit), slides.binding.nextButton.text.toString())
        slides.binding.nextButton.performClick()
        reach(R.id.customerInformationFragment)
        // Its title, the hints of its two fields and the words of its first box.
        val shown = listOf(R.string.label_mobile, R.string.label_national_code).map { "hint \"" + activity.getString(it) + '"' } +
            listOf(R.string.label_enter_phone_nationality, R.string.label_match_number).map(activity::getString)
        // The form must show its two field hints and the texts of its first box.
        until { StartHost.describe(activity).let { d -> shown.all(d::contains) } }
    }

    @Test
    fun theRulesLinkOpensTheTerms() {
        skipSlides()
        val rules = fragment<CustomerInformationFragment>().binding.smsCheckBox
        (rules.text as Spanned).getSpans(0, rules.text.length, ClickableSpan::class.java).single().onClick(rules)
        reach(R.id.termsAndConditionsCreditRateFragment)
        until { StartHost.describe(activity).contains(activity.getString(R.string.label_terms_and_conditions_credit_rate_desc11)) }
    }

    @Test
    fun customerInformationSubmitsWithBothBoxesAndPutsErrorsOnTheirFields() {
        skipSlides()
        // This code fails the checksum, so submitting later puts an error on that field.
        val form = fill(nationalCode = "1234567890")
        // Unticking one box disables submit, and ticking it again enables it.
        form.binding.smsCheckBox.performClick()
        until { !form.binding.submitButton.isEnabled }
        form.binding.smsCheckBox.performClick()
        until { form.binding.submitButton.isEnabled }
        form.binding.submitButton.performClick()
        // Only the national-code field shows an error.
        until { form.binding.nationalIdLayout.error != null }
        assertNull(form.binding.mobileLayout.error)
        // With a valid code, the same form goes on to the payment report.
        form.binding.nationalIdInput.setText("1234567891")
        form.binding.submitButton.performClick()
        reach(R.id.paymentReportCreditFragment)
    }

    @Test
    fun payingOpensTheGatewayWhichAnswersUnpaidAndTheFailureShowsThenGoesHome() {
        payAndReturn()
        // An unpaid gateway answer shows the failure screen.
        until { StartHost.describe(activity).contains(activity.getString(R.string.label_payment_unsuccessful)) }
        val result = binding<ResultPayInfoBaseBinding>()
        until { result.homeButton.text == activity.getString(R.string.home_page) }
        // The failure screen hides its back button and offers only home.
        assertFalse(result.backButton.isShown)
        result.homeButton.performClick()
        reach(R.id.homePageFragment)
    }

    /** To the identity code behind the paid state (the customer information asks for a code), with the given wait before a new code. */
    private fun identityCode(wait: Int) {
        skipSlides()
        fill().binding.submitButton.performClick()
        reach(R.id.paymentReportCreditFragment)
        fragment<PaymentReportCreditFragment>().binding.prevButton.performClick()
        reach(R.id.customerInformationFragment)
        server.credit.markPaid(mobile)
        server.credit.resendWait = wait
        fill().binding.submitButton.performClick()
        reach(R.id.identityConfirmationFragment)
    }

    private fun confirm(code: String) {
        view<android.widget.EditText>(R.id.txt_pin_entry).setText(code)
        view<View>(R.id.btn_next_step).performClick()
    }

    @Test
    fun theIdentityCodeWaitsResendsAndConfirmsToTheReport() {
        identityCode(wait = 2)
        val resend = view<View>(R.id.tv_resend_code)
        // A wait of 2 shows as 00:02 on the countdown before resend appears.
        until { view<android.widget.TextView>(R.id.tv_verify_time).text == "00:02" }
        until { resend.isShown }
        resend.performClick()
        until { server.credit.log.count { it.contains("code") } == 3 && !resend.isShown } // paid, asked, resent
        // An empty code keeps the identity screen and its description showing.
        confirm("")
        until { StartHost.describe(activity).contains(activity.getString(R.string.label_identity_confirmation_description)) }
        // The right code, read from the server, opens the report screen.
        confirm(server.credit.smsCodeOf(mobile)!!)
        reach(R.id.viewCreditRateFragment)
    }

    @Test
    fun theReportOpensInTheBrowserAndIsNotSoldTwiceIn24Hours() {
        payAndReturn(paid = true)
        binding<ResultPayInfoBaseBinding>().homeButton.performClick() // "previous step": the report sends a paid customer on
        reach(R.id.identityConfirmationFragment)
        confirm(server.credit.smsCodeOf(mobile)!!) // sent as the payment completed
        reach(R.id.viewCreditRateFragment)
        view<View>(R.id.btn_view_report).performClick()
        // The report link fetched from the server must hold the report.
        val link = shadowOf(activity).nextStartedActivity.data.toString()
        assertTrue(link, fetch(link).contains("Credit report"))
        view<View>(R.id.btn_prev_step).performClick()
        reach(R.id.identityConfirmationFragment)
        view<View>(R.id.btn_prev_step).performClick()
        reach(R.id.paymentReportCreditFragment)
        fragment<PaymentReportCreditFragment>().binding.prevButton.performClick()
        reach(R.id.customerInformationFragment)
        fill().binding.submitButton.performClick()
        // A second submit for the same customer brings the message that a report was made
        // recently.
        until { StartHost.describe(activity).contains(activity.getString(R.string.label_report_is_generated_past)) }
    }
}
