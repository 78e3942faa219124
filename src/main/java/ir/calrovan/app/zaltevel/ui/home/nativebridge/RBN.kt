package ir.calrovan.app.zaltevel.ui.home.nativebridge

/**
 * Bridge to the native root check (library "toolChecker"): cfr counts the given su paths that exist.
 * Without the library, libraryLoaded is false and the splash counts the check as a miss.
 */
class RBN {
    external fun cfr(paths: Array<Any>): Int

    external fun setLogDebugMessages(logDebugMessages: Boolean): Int

    companion object {
        @JvmStatic
        val libraryLoaded: Boolean = try {
            System.loadLibrary("toolChecker")
            true
        } catch (e: UnsatisfiedLinkError) {
            false
        }
    }
}
