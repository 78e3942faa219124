/*
 * Fetches user data from the remote repository after the native detect call finishes, then
 * reshapes a successful value. The raw completion code becomes a UserCompleteState passed through
 * toUserCompleteState, the role is rebuilt as a UserDataRole, and the other fields are copied
 * unchanged. A null payload stays null.
 */
package ir.calrovan.app.zaltevel.domain.domain.userData

import app.data.userdata.UserCompleteState
import app.data.userdata.UserDataRepository
import app.mapper.toUserCompleteState
import app.result.Result
import app.user.data.UserData
import app.user.data.UserDataRole
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetUserDataRemote(
    private val userDataRepository: UserDataRepository
) {
    // Implemented in the native "main-lib" library
    external fun detect()
    suspend fun execute(): Result<UserData?> {
        // Run the native check and wait for it before calling the repository
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }.join()
        return userDataRepository.getUserDataRemote().map { userData ->
            if (userData != null) {
                // A missing or unknown isComplete code falls back to
                // NoPasswordChangeAndNoUserInfoAdded, so the mapped data always carries a state.
                val userCompleteState = UserCompleteState.values()
                    .find { userCompleteState -> userCompleteState.code == userData.isComplete }
                    .run {
                        this ?: UserCompleteState.NoPasswordChangeAndNoUserInfoAdded
                    }
                val stateId = userData.stateId
                val phones = userData.phones
                val username = userData.username
                // A null role stays null instead of becoming an empty UserDataRole.
                val role = userData.role?.let {
                    UserDataRole(
                        it.en, it.fa
                    )
                }
                UserData(
                    userCompleteState.toUserCompleteState(), stateId, phones, username, role
                )
            } else null
        }
    }
}
