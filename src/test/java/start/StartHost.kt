package start

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import ir.calrovan.app.zaltevel.HomeActivityViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.time.Duration

/**
 * The host's part of a start: the device as a phone presents it (release build, the telephony values of
 * a phone, the phone-state permission a user grants), and running the main looper while the app works.
 */
object StartHost {

    fun presentPhone(app: Application) {
        ShadowBuild.setTags("release-keys")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setDeviceId("356938035643809")
        telephony.setSubscriberId("432111234567890")
        telephony.setLine1Number("09121234567")
        telephony.setNetworkOperatorName("IR-MCI")
    }

    /** Runs the main looper (and lets background work finish) until [done] or [timeout]. */
    fun runUntil(timeout: Duration = Duration.ofSeconds(20), done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Runs the main looper without moving its clock (background work goes on) until [what] gives a value, for up to 20 s. */
    fun <T : Any> await(what: () -> T?): T? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** Runs the main looper until [done]; else fails with what [activity] shows then (not before the wait). */
    fun until(activity: FragmentActivity, done: () -> Boolean) = runUntil(done = done).let { assertTrue(describe(activity), it) }

    /**
     * Runs the main looper until [activity] has read the stored user of its start: until then its observer sends a
     * later screen home and logs out a user it finds stored (on a phone the splash gives it that time).
     */
    fun storedUserRead(activity: FragmentActivity) =
        until(activity) { ViewModelProvider(activity)[HomeActivityViewModel::class.java].navigated }

    /** Runs the main looper until [activity] shows the destination [id] with its screen made. */
    fun reach(activity: FragmentActivity, id: Int) = until(activity) {
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()?.let {
            it.navController.currentDestination?.id == id && it.childFragmentManager.primaryNavigationFragment?.view != null } == true
    }

    /** Lets the calls still in flight answer while the test's app is alive (a late answer would reach the next test). */
    fun settle() { runUntil(Duration.ofMillis(500)) { false } }

    /** The current destination and what it shows: visible texts, hints and view ids, dialogs included. */
    fun describe(activity: FragmentActivity): String {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
        val destination = host?.navController?.currentDestination
        val out = StringBuilder()
        out.append("destination: ").append(destination?.let { name(activity, it.id) + " (" + it.label + ")" }).append('\n')
        host?.childFragmentManager?.primaryNavigationFragment?.let { describeFragment(activity, it, out, "  ") }
        return out.toString()
    }

    private fun describeFragment(activity: FragmentActivity, fragment: Fragment, out: StringBuilder, indent: String) {
        val view = if (fragment is DialogFragment) fragment.dialog?.window?.decorView ?: fragment.view else fragment.view
        out.append(indent).append(fragment.javaClass.simpleName).append('\n')
        view?.let { describeView(activity, it, out, "$indent  ") }
        fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            describeFragment(activity, it, out, "$indent  dialog ")
        }
    }

    private fun describeView(activity: FragmentActivity, view: View, out: StringBuilder, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) name(activity, view.id) else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val hint = ((view as? TextInputLayout)?.hint ?: (view as? TextView)?.hint)?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null || hint != null) {
            out.append(indent).append(view.javaClass.simpleName)
            id?.let { out.append(" #").append(it) }
            text?.let { out.append(" \"").append(it).append('"') }
            hint?.let { out.append(" hint \"").append(it).append('"') }
            out.append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describeView(activity, view.getChildAt(i), out, indent)
    }

    private fun name(context: Context, id: Int): String =
        try { context.resources.getResourceEntryName(id) } catch (e: Exception) { id.toString() }
}
