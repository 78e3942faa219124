package app.emulator.detect

/**
 * The known marks of an emulator that DeviceChecker looks for: telephony values of the stock emulator
 * images, files of the Genymotion, QEMU, Andy and Nox images, and the emulator's network address.
 */
class DetectorOptions {
    /** Build and telephony values of emulator images; [17] is the emulator's operator name. */
    val list: List<String> = listOf(
        "generic", "generic_x86", "generic_x86_64", "unknown", "google_sdk", "sdk", "sdk_x86", "sdk_gphone",
        "sdk_google", "Emulator", "Android SDK built for x86", "Genymotion", "vbox86p", "vbox86", "goldfish",
        "ranchu", "nox", "Android", "andy", "ttVM_Hdragon", "droid4x", "bluestacks", "test-keys", "emulator",
        "simulator", "qemu", "x86", "ldplayer", "memu", "qemu.hw.mainkeys", "ro.kernel.qemu", "ro.hardware"
    )
    val phoneNumbers = arrayOf(
        "15555215554", "15555215556", "15555215558", "15555215560", "15555215562", "15555215564",
        "15555215566", "15555215568", "15555215570", "15555215572", "15555215574", "15555215576",
        "15555215578", "15555215580", "15555215582", "15555215584"
    )
    val deviceIds = arrayOf("000000000000000", "e21833235b6eef10", "012345678912345")
    val subscriberIds = arrayOf("310260000000000")
    val genymotionFiles = arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")
    val qemuDrivers = arrayOf("goldfish")
    val pipes = arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")
    val x86Files = arrayOf(
        "ueventd.android_x86.rc", "x86.prop", "ueventd.ttVM_x86.rc", "init.ttVM_x86.rc", "fstab.ttVM_x86",
        "fstab.vbox86", "init.vbox86.rc", "ueventd.vbox86.rc"
    )
    val emulatorFiles = arrayOf(
        "/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace", "/system/bin/qemu-props"
    )
    val andyFiles = arrayOf("fstab.andy", "ueventd.andy.rc")
    val noxFiles = arrayOf("fstab.nox", "init.nox.rc", "ueventd.nox.rc")
    val emulatorIp = "10.0.2.15"
}
