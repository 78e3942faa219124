/*
 * Checks telephony values and file paths against blocked lists and reports each outcome as a
 * random integer whose parity carries the answer: odd for a match, even for none. The companion
 * arrays are shared by every instance and can be replaced by any code, and each check reads them
 * again on every call. The telephony checks fetch the TelephonyManager on each call and compare
 * values case-insensitively, while checkFilePaths takes any array of paths. A CheckResultListener
 * receives such a result as a string and reads its parity.
 */
package app.emulator.detect

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.io.File

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class DeviceChecker(val context: Context,
                    private val info: DetectorOptions) {

    private var initialized: Boolean = true
    private var flagOne: Boolean = false
    private var flagTwo: Boolean = false
    private val trackedItems: MutableList<String> = mutableListOf()

    init {
        // The options list must hold at least 32 entries, or construction throws
        // IndexOutOfBoundsException.
        trackedItems.add(info.list[29])
        trackedItems.add(info.list[30])
        trackedItems.add(info.list[31])
    }

    /**
     * These lists are shared by all instances, so replacing one changes the result of every later
     * check.
     */
    companion object {
        var defaultText: String = ""
        var blockedProducts: Array<String> = arrayOf("")
        var blockedDeviceIds: Array<String> = arrayOf("")
        var blockedSubscriberIds: Array<String> = arrayOf("")
        var blockedLine1Numbers: Array<String> = arrayOf("")
        var blockedHardwareNames: Array<String> = arrayOf("")
        var blockedSimOperators: Array<String> = arrayOf("")
        var blockedBootloaders: Array<String> = arrayOf("")
        var blockedBuildTags: Array<String> = arrayOf("")
        var blockedFingerprints: Array<String> = arrayOf("")
        var checkRules: Array<Property> = emptyArray()
        var genymotionFiles: Array<String> = emptyArray()
        var qemuDrivers: Array<String> = emptyArray()
        var pipes: Array<String> = emptyArray()
        var x86Files: Array<String> = emptyArray()
        var emulatorFiles: Array<String> = emptyArray()
        var andyFiles: Array<String> = emptyArray()
        var noxFiles: Array<String> = emptyArray()
        var emulatorIp: String = ""
    }

    /** Whether the telephony values and the installed emulator packages are checked, and checks are logged. */
    var checkTelephony = false
    var checkPackages = false
    var debug = false

    // Each check returns an odd number on a match and an even number otherwise.

    @SuppressLint("MissingPermission")
    fun checkDeviceId(): Int {
        // Lint is silenced, so the caller must hold the phone-state permission or this getter
        // throws SecurityException.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val deviceId = tm.deviceId
        for (id in blockedDeviceIds) {
            // A null device ID never equals a non-null blocked entry, so it falls through to the
            // even result.
            if (id.equals(deviceId, true)) {
                return nextOddRandom()
            }
        }
        return nextEvenRandom()
    }

    /**
     * Returns odd on the first path that exists and stops there; an empty array, or no path
     * existing, gives even.
     */
    fun checkFilePaths(files: Array<String>): Int {
        for (path in files) {
            if (File(path).exists()) {
                return nextOddRandom()
            }
        }
        return nextEvenRandom()
    }

    @SuppressLint("MissingPermission")
    fun checkSubscriberId(): Int {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val subscriberId = tm.subscriberId
        for (id in blockedSubscriberIds) {
            if (id.equals(subscriberId, true)) {
                return nextOddRandom()
            }
        }
        return nextEvenRandom()
    }

    fun checkOperatorName(): Int {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operator = tm.networkOperatorName
        // Only this one options entry is compared, not a list, and case is ignored.
        if (operator.equals(info.list[17], ignoreCase = true)) {
            return nextOddRandom()
        }
        return nextEvenRandom()
    }

    @SuppressLint("MissingPermission")
    fun checkLine1Number(): Int {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val number = tm.line1Number
        for (blockedNumber in blockedLine1Numbers) {
            if (blockedNumber.equals(number, true)) {
                return nextOddRandom()
            }
        }
        return nextEvenRandom()
    }

    /**
     * Draws again until the value is odd. About half of all draws are odd, so this takes about two
     * draws on average.
     */
    private fun nextOddRandom(): Int {
        var odd = nextRandom()
        while ((odd % 2 != 0).not()) {
            odd = nextRandom()
        }
        return odd
    }

    private fun nextEvenRandom(): Int {
        var even = nextRandom()
        while ((even % 2 == 0).not()) {
            even = nextRandom()
        }
        return even
    }

    /**
     * The range 0..9999999 holds 10,000,000 values, 5,000,000 odd and 5,000,000 even.
     */
    private fun nextRandom() = (0..9999999).random()

    /**
     * The result arrives as a string, so receivers such as SplashCheckListener parse it back to a
     * number before checking its parity.
     */
    interface CheckResultListener {
        fun onResult(result: String)
    }
}
