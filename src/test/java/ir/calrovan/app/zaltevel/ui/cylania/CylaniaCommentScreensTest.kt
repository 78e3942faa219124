/*
 * Drives the comment screen end to end through HomeMenuStart. Each test logs in, opens the menu
 * entry and waits for the view model's captcha token. It then checks captcha refresh, field
 * validation or a full send against what the server recorded. stop runs after every test and ends
 * whatever HomeMenuStart started.
 */
package ir.calrovan.app.zaltevel.ui.cylania

import android.view.View
import app.ui.dialog.DialogManagerFragment
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.textfield.TextInputLayout
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.comment.CommentFragment
import ir.calrovan.app.zaltevel.ui.home.HomeMenuStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.CylaniaRoutes
import start.StartHost

/** Sending a comment from the start: home page -> login -> menu tab -> "send a comment". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CylaniaCommentScreensTest {
    private val start = HomeMenuStart()

    @After
    fun stop() = start.stop()

    private fun openComment(): CommentFragment {
        start.logIn()
        start.openMenu()
        start.menuItem(6, R.id.commentFragment)
        val screen = start.fragment as CommentFragment
        // A non-null token means the captcha request has returned; if it never does, the shown
        // screen text is the failure message.
        assertTrue(start.shown(), StartHost.runUntil { screen.binding.viewModel?.token != null })
        return screen
    }

    /**
     * The !! fails the test at once when the id is missing from the screen.
     */
    private fun CommentFragment.field(id: Int) = requireView().findViewById<EditText>(id)!!
    private fun CommentFragment.tap(id: Int) = requireView().findViewById<View>(id)!!.performClick()
    /**
     * Sets the six inputs in a fixed order; an empty string leaves a field empty for the
     * validation test.
     */
    private fun CommentFragment.fill(name: String, family: String, email: String, mobile: String, body: String, captcha: String) =
        listOf(R.id.et_name to name, R.id.et_lname to family, R.id.et_email to email, R.id.et_tell to mobile,
            R.id.et_body to body, R.id.inputCaptcha to captcha).forEach { (id, text) -> field(id).setText(text) }

    @Test
    fun theCaptchaIsFetchedOnOpeningAndOnRefresh() {
        val screen = openComment()
        val first = screen.binding.viewModel!!.token
        assertNotNull(screen.requireView().findViewById<ImageView>(R.id.iv_captcha)!!.drawable)
        // A code is typed first so the test can check that refresh empties the captcha input.
        screen.field(R.id.inputCaptcha).setText("12345")
        screen.tap(R.id.iv_refresh_captcha)
        assertTrue(StartHost.runUntil { screen.binding.viewModel?.token != first })
        // The server must know a code for the new token, so the refresh made a real request and
        // did not only clear the old token.
        assertNotEquals(null, start.server.captchas.codeOf(screen.binding.viewModel!!.token!!))
        assertEquals("", screen.field(R.id.inputCaptcha).text.toString())
    }

    @Test
    fun eachRuleShowsItsMessageOnItsField() {
        val screen = openComment()
        screen.fill("", "Smith", "not-an-email", "0912", "<b>", "")
        screen.tap(R.id.bt_submit)
        val layouts = listOf(R.id.til_name, R.id.til_lname, R.id.til_email, R.id.til_tell, R.id.til_body, R.id.til_captcha)
        val expected = listOf(R.string.msg_empty_not_allow, R.string.msg_invalid_persian, R.string.msg_invalid_email,
            R.string.msg_invalid_mobile, R.string.msg_invalid_english_and_persian_with_special_character, R.string.msg_empty_not_allow)
            .map { start.activity.getString(it) }
        fun errors() = layouts.map { screen.requireView().findViewById<TextInputLayout>(it)!!.error?.toString() }
        // Errors are compared position by position with expected, so each field must show its own
        // message; the current list is the failure text.
        assertTrue("${errors()}", StartHost.runUntil { errors() == expected })
        // Failed validation must keep the request from reaching the server.
        assertTrue((start.server.routes["CylaniaRoutes"] as CylaniaRoutes).comments.isEmpty())
    }

    @Test
    fun aValidCommentIsSentAndConfirmed() {
        val screen = openComment()
        // The right code is read from the server for the screen's token, so the send passes the
        // captcha check.
        val code = start.server.captchas.codeOf(screen.binding.viewModel!!.token!!)!!
        screen.fill("علی", "رضایی", "ali@example.com", "09121234567", "سلام، خوب بود.", code)
        screen.tap(R.id.bt_submit)
        fun dialog() = screen.parentFragmentManager.findFragmentByTag("Comment Sent") as DialogManagerFragment?
        assertTrue(start.shown(), StartHost.runUntil { dialog()?.view != null })
        assertEquals(start.activity.getString(R.string.msg_submit_comment_success), dialog()!!.message)
        // single() fails on zero or several comments, and the stored map holds five fields and no
        // captcha.
        val sent = (start.server.routes["CylaniaRoutes"] as CylaniaRoutes).comments.single()
        assertEquals(mapOf("name" to "علی", "family" to "رضایی", "email" to "ali@example.com", "mobile" to "09121234567",
            "description" to "سلام، خوب بود."), sent)
        // The send must also be recorded by the analytics tracker under an AddComment event.
        assertTrue(start.activity.analyticsHelper.tracker!!.tracked.any { it.startsWith("event:AddComment/") })
    }
}
