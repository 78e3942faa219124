/*
 * Maps a UserDataStatus to the matching UserCompleteState and stores it through the repository's
 * local data source, but only after a native call launched in GlobalScope has finished.
 */
package ir.calrovan.app.zaltevel.domain.domain.userData

import app.data.userdata.UserCompleteState
import app.data.userdata.UserDataRepository
import app.data.userdata.SetUserCompleteStateContinuation
import app.user.data.UserDataStatus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetUserCompleteState(
    private val userDataRepository: UserDataRepository
) {
    external fun detect()

    suspend operator fun invoke(action: UserDataStatus) {
        // The native library is loaded and called before the state is stored
        val job = GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }
        // Suspends until the launched job ends, so mapping and storing start only once that job
        // completes.
        job.join()
        // Each named status maps to the same-named state; any other status becomes
        // UserCompleteState.Empty.
        val state = when (action) {
            UserDataStatus.Default -> UserCompleteState.Default
            UserDataStatus.PasswordChangeAndUserInfoAdded -> UserCompleteState.PasswordChangeAndUserInfoAdded
            UserDataStatus.NoPasswordChangeAndNoUserInfoAdded -> UserCompleteState.NoPasswordChangeAndNoUserInfoAdded
            UserDataStatus.PasswordChangeButNoUserInfoAdded -> UserCompleteState.PasswordChangeButNoUserInfoAdded
            UserDataStatus.Error -> UserCompleteState.Error
            else -> UserCompleteState.Empty
        }
        val localDataSource = userDataRepository.localDataSource
        // The write runs on the io dispatcher taken from the same local data source.
        withContext(localDataSource.dispatchers.io) {
            SetUserCompleteStateContinuation(localDataSource, state)()
        }
    }
}
