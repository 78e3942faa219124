package ir.calrovan.app.zaltevel.domain.domain.userData

import app.data.userdata.UserCompleteState
import app.data.userdata.UserDataRepository
import app.mapper.toUserCompleteState
import app.user.data.UserDataStatus
import app.util.AesCipher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetUserCompleteState(
    private val userDataRepository: UserDataRepository
) {
    // Implemented in the native "main-lib" library
    external fun detect()

    suspend fun execute(): UserDataStatus {
        // Run the native check and wait for it before reading the state
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }.join()

        // The state is stored encrypted in the preferences
        val localDataSource = userDataRepository.localDataSource
        // If nothing is stored, decryption is skipped and state stays null, which matches no enum
        // value.
        val state = localDataSource.pref.getString("UserCompleteState", null)
            ?.let { AesCipher().decrypt(it, localDataSource.sk) }
        val userCompleteState =
            UserCompleteState.values().find { userCompleteState -> userCompleteState.code == state }
        // Any missing, unreadable or unknown value falls back to
        // NoPasswordChangeAndNoUserInfoAdded, so callers always get a state.
        return if (userCompleteState != null) userCompleteState.toUserCompleteState()
        else UserCompleteState.NoPasswordChangeAndNoUserInfoAdded.toUserCompleteState()
    }
}
