package app.emulator.detect

import android.os.Handler
import android.os.Looper
import timber.log.Timber
import java.io.File

/**
 * The emulator checks of the splash screen, run off the main thread: the telephony values, the files,
 * drivers and packages of emulator images and the emulator's address. Each DeviceChecker check is odd
 * on a match; the result handed to the listener (on the main thread) is odd when any check matched.
 */
class EmulatorCheckTask(
    private val checker: DeviceChecker,
    private val listener: DeviceChecker.CheckResultListener
) : Runnable {

    override fun run() {
        val results = ArrayList<Int>()
        if (checker.checkTelephony) {
            results += telephony { checker.checkDeviceId() }
            results += telephony { checker.checkSubscriberId() }
            results += telephony { checker.checkLine1Number() }
            results += telephony { checker.checkOperatorName() }
        }
        for (files in listOf(DeviceChecker.genymotionFiles, DeviceChecker.pipes, DeviceChecker.x86Files,
                DeviceChecker.emulatorFiles, DeviceChecker.andyFiles, DeviceChecker.noxFiles)) {
            results += checker.checkFilePaths(files)
        }
        results += mark(qemuDriverFound())
        results += mark(emulatorIpFound())
        if (checker.checkPackages) {
            results += mark(EMULATOR_PACKAGES.any { installed(it) })
        }
        if (checker.debug) Timber.d("emulator checks: $results")
        // Any odd (matched) check makes the result odd.
        val result = results.firstOrNull { it % 2 != 0 } ?: results.firstOrNull() ?: 0
        Handler(Looper.getMainLooper()).post { listener.onResult(result.toString()) }
    }

    /** A telephony value the app may not read (no permission) is no match. */
    private fun telephony(check: () -> Int): Int = try {
        check()
    } catch (e: SecurityException) {
        0
    }

    private fun mark(matched: Boolean) = if (matched) 1 else 0

    private fun qemuDriverFound(): Boolean {
        val drivers = File("/proc/tty/drivers")
        if (!drivers.canRead()) return false
        val text = try { drivers.readText() } catch (e: Exception) { return false }
        return DeviceChecker.qemuDrivers.any { text.contains(it) }
    }

    /** The emulator's address in the interface list of netcfg. */
    private fun emulatorIpFound(): Boolean {
        if (DeviceChecker.emulatorIp.isEmpty()) return false
        return try {
            val process = Runtime.getRuntime().exec(arrayOf("netcfg"))
            val output = process.inputStream.bufferedReader().readText()
            process.destroy()
            output.lines().any { it.contains(DeviceChecker.emulatorIp) }
        } catch (e: Exception) {
            false
        }
    }

    private fun installed(name: String): Boolean = try {
        checker.context.packageManager.getPackageInfo(name, 0)
        true
    } catch (e: Exception) {
        false
    }

    companion object {
        private val EMULATOR_PACKAGES = listOf(
            "com.google.android.launcher.layouts.genymotion", "com.bluestacks", "com.bignox.app", "com.vphone.launcher"
        )
    }
}
