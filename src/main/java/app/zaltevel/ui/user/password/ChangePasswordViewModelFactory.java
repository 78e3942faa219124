/*
 * Builds ChangePasswordViewModel instances for the Hilt ViewModel machinery from three injected
 * providers, resolving each one only when create is called.
 */
package app.zaltevel.ui.user.password;

import android.content.Context;

import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.user.GetChangePasswordRemote;
import ir.calrovan.app.zaltevel.ui.user.ChangePasswordViewModel;

public final class ChangePasswordViewModelFactory implements ViewModelAssistedFactory<ChangePasswordViewModel> {
    public final Provider<GetChangePasswordRemote> changePasswordRemoteProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConnectionErrorHolder> sessionStoreProvider;

    /**
     * The parameters lack the Provider suffix but are stored unchanged in the matching fields.
     */
    public ChangePasswordViewModelFactory(Provider<GetChangePasswordRemote> changePasswordRemote, Provider<Context> context, Provider<ConnectionErrorHolder> sessionStore) {
        this.changePasswordRemoteProvider = changePasswordRemote;
        this.contextProvider = context;
        this.sessionStoreProvider = sessionStore;
    }

    @Override
    public ChangePasswordViewModel create(SavedStateHandle handle) {
        // Passes the remote call, context and connection error holder in the view model
        // constructor's order. The SavedStateHandle goes unused.
        return new ChangePasswordViewModel(changePasswordRemoteProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
