package app.emulator.detect

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

/**
 * Root checks of the splash screen. Each check gives an even value on a hit and an odd value on a
 * miss (only the parity carries the outcome).
 */
class EmulatorDetector(private val context: Context) {

    val config = Config()

    /** Debug logging of the native check. */
    var enabled = false

    /** The values the checks look for. */
    class Config {
        /** Root management apps. */
        val packageNames = arrayOf(
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "com.topjohnwu.magisk"
        )
        /** Apps that patch or hide the system. */
        val extraPackageNames = listOf(
            "com.koushikdutta.rommanager", "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine", "com.devadvance.rootcloak", "com.devadvance.rootcloakplus",
            "de.robv.android.xposed.installer", "com.saurik.substrate", "com.amphoras.hidemyroot"
        )
        /** The su binary, looked for in the binary directories. */
        val fileOne = "su"
        val fileTwo = "busybox"
        /** [1] build tag of self-signed builds, [2] a root binary, [3] property dump, [4] mount table,
         *  [5]/[6] properties of a debuggable / insecure build, [7] path lookup, [8] writable mount flag. */
        val commands = arrayOf("sh", "test-keys", "magisk", "getprop", "mount", "ro.debuggable", "ro.secure", "which", "rw")
        /** Value of commands[5] that marks a debuggable build. */
        val propertyValue = "1"
        /** Value of commands[6] that marks an insecure build. */
        val fallbackValue = "0"
        /** System paths that must not be mounted writable. */
        val simOperators = listOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")
        /** Directories of root binaries. */
        val buildTags = arrayOf(
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
            "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
            "/system/xbin/", "/cache/", "/data/", "/dev/"
        )
    }

    /** Even when one of the packages is installed. */
    fun checkInstalledPackages(packages: ArrayList<String>): Int {
        val pm = context.packageManager
        for (name in packages) {
            try {
                pm.getPackageInfo(name, 0)
                return randomEvenValue()
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return randomOddValue()
    }

    /** Even when the binary is in one of the binary directories. */
    fun checkFileExists(name: String): Int =
        if (config.buildTags.any { File(it + name).exists() }) randomEvenValue() else randomOddValue()

    fun randomOddValue(): Int {
        var value = (0..9999999).random()
        while (value % 2 == 0) value = (0..9999999).random()
        return value
    }

    fun randomEvenValue(): Int {
        var value = (0..9999999).random()
        while (value % 2 != 0) value = (0..9999999).random()
        return value
    }
}
