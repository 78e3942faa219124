package ir.calrovan.app.zaltevel.domain.domain.user

import app.data.user.UserRepository
import app.result.Result
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetLogoutRemote(
    private val repository: UserRepository
) {
    // Implemented in the native "main-lib" library
    external fun detect()
    /**
     * The native check always completes before logoutRemote is called, because join suspends until
     * the launched job ends.
     */
    suspend fun execute(): Result<Boolean> {
        // Run the native check and wait for it before calling the repository
        GlobalScope.launch {
            // Loading a library that is already loaded is ignored, so repeating this on every call
            // is fine.
            System.loadLibrary("main-lib")
            detect()
        }.join()
        return repository.logoutRemote()
    }
}
