/*
 * Supplies UserDataViewModel instances to the Hilt ViewModel machinery. Each one combines a remote
 * user data call, a getter and a setter for the completion state, a context and a connection error
 * holder. All five come from providers that are queried only inside create.
 */
package app.domain.userdata;

import android.content.Context;

import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.userData.GetUserCompleteState;
import ir.calrovan.app.zaltevel.domain.domain.userData.GetUserDataRemote;
import ir.calrovan.app.zaltevel.domain.domain.userData.SetUserCompleteState;
import ir.calrovan.app.zaltevel.ui.shared.feature.userData.UserDataViewModel;


public final class UserDataViewModelFactory implements ViewModelAssistedFactory<UserDataViewModel> {
    public final Provider<GetUserDataRemote> userDataRemoteProvider;
    public final Provider<GetUserCompleteState> getUserCompleteStateProvider;
    public final Provider<SetUserCompleteState> setUserCompleteStateProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConnectionErrorHolder> sessionStoreProvider;

    /**
     * The two completion-state parameters drop the Provider suffix but are stored unchanged in the
     * matching fields.
     */
    public UserDataViewModelFactory(Provider<GetUserDataRemote> userDataRemoteProvider, Provider<GetUserCompleteState> getUserCompleteState, Provider<SetUserCompleteState> setUserCompleteState, Provider<Context> contextProvider, Provider<ConnectionErrorHolder> sessionStoreProvider) {
        this.userDataRemoteProvider = userDataRemoteProvider;
        this.getUserCompleteStateProvider = getUserCompleteState;
        this.setUserCompleteStateProvider = setUserCompleteState;
        this.contextProvider = contextProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public UserDataViewModel create(SavedStateHandle handle) {
        // Five get calls run in the view model constructor's order on every create. The
        // SavedStateHandle is not forwarded.
        return new UserDataViewModel(userDataRemoteProvider.get(), getUserCompleteStateProvider.get(), setUserCompleteStateProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
