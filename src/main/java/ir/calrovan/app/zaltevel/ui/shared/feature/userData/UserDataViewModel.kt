/*
 * Fetches the user's data remotely and reads or writes a locally kept completion state.
 * getUserData signals loading and passes the remote result to observeNetworkState under the
 * GetUserData tag. The getResultData override handles results per tag: for that tag it builds a
 * UserDataView, publishes it on userData and returns the view. Both LiveData fields wrap values in
 * Event. setUserCompleteState converts the UI state to a UserDataStatus and suspends until the
 * write job ends.
 */
package ir.calrovan.app.zaltevel.ui.shared.feature.userData

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.Result
import app.ui.binding.ConnectionErrorHolder
import z0.b.a.c.p.a.a.event.Event
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.domain.domain.userData.GetUserCompleteState
import ir.calrovan.app.zaltevel.domain.domain.userData.GetUserDataRemote
import ir.calrovan.app.zaltevel.domain.domain.userData.SetUserCompleteState
import app.user.data.UserData
import app.domain.userdata.*
import app.user.data.UserDataStatus
import ir.calrovan.app.zaltevel.ui.mapper.toUserCompleteStateView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDataViewModel(
    private val getUserDataRemote: GetUserDataRemote,
    private val getUserCompleteState: GetUserCompleteState,
    private val setUserCompleteState: SetUserCompleteState,
    context: Context,
    exceptionHelper: ConnectionErrorHolder,
) : BaseViewModel(context, exceptionHelper) {

    @JvmField
    val userData = MutableLiveData<Event<UserDataView>>()
    val userCompleteState = MutableLiveData<Event<UserDataState>>()

    // For GetUserData the result is mapped to a view, published on the main thread and returned instead of the raw data
    override suspend fun <T : Any> getResultData(result: Result<T>, requestTag: String?): T? {
        // Precondition: the result must be a Success. Any other Result subtype makes this cast
        // throw.
        val data = (result as Result.Success<T>).data
        return when (requestTag) {
            // Results with no tag produce null and publish nothing.
            null -> null
            UserDataOperation.GetUserData.name -> {
                val userData = data as UserData
                val userResult = UserDataView(
                    isComplete = userData.isComplete.toUserCompleteStateView(),
                    username = userData.username,
                    phones = userData.phones,
                    stateId = userData.stateId,
                    role = userData.role?.run {
                        UserDataRoleView(en, fa)
                    }
                )
                // getUserData runs on Dispatchers.IO, and LiveData.value may only be set on the
                // main thread, hence the switch.
                withContext(Dispatchers.Main) {
                    this@UserDataViewModel.userData.value = Event(userResult)
                }
                // The caller receives the mapped view in place of the raw UserData. Every other
                // tag gets the data back unchanged.
                userResult as T
            }
            else -> data
        }
    }

    fun getUserData() {
        viewModelScope.launch(Dispatchers.IO) {
            networkLoading(UserDataOperation.GetUserData.name)
            observeNetworkState(
                getUserDataRemote.execute() as Result<UserData>,
                UserDataOperation.GetUserData.name
            )
        }
    }

    fun requestUserCompleteState() {
        viewModelScope.launch(Dispatchers.IO) {
            // The state is read off the main thread, then delivered on Main because it is assigned
            // through value.
            getUserCompleteState.execute().let {
                withContext(Dispatchers.Main) {
                    userCompleteState.value = Event(it.toUserCompleteStateView())
                }
            }
        }
    }

    suspend fun setUserCompleteState(state: UserDataState) =
        viewModelScope.launch(Dispatchers.IO) {
            // Any state not listed here falls back to UserDataStatus.Empty.
            val command = when (state) {
                UserDataState.NoPasswordChangeAndNoUserInfoAdded -> UserDataStatus.NoPasswordChangeAndNoUserInfoAdded
                UserDataState.PasswordChangeButNoUserInfoAdded -> UserDataStatus.PasswordChangeButNoUserInfoAdded
                UserDataState.PasswordChangeAndUserInfoAdded -> UserDataStatus.PasswordChangeAndUserInfoAdded
                UserDataState.Default -> UserDataStatus.Default
                UserDataState.Empty -> UserDataStatus.Empty
                UserDataState.Error -> UserDataStatus.Error
                else -> UserDataStatus.Empty
            }
            setUserCompleteState.invoke(command)
        }.join()
}
