/*
 * Builds RegisterViewModel instances for the Hilt ViewModel machinery from three injected
 * providers, each resolved only when create runs.
 */
package app.zaltevel.ui.user.password;

import android.content.Context;

import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.user.GetRegisterRemote;
import ir.calrovan.app.zaltevel.ui.user.RegisterViewModel;

public final class RegisterViewModelFactory implements ViewModelAssistedFactory<RegisterViewModel> {
    public final Provider<GetRegisterRemote> registerRemoteProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConnectionErrorHolder> sessionStoreProvider;

    /**
     * The parameters lack the Provider suffix but are stored unchanged in the matching fields.
     */
    public RegisterViewModelFactory(Provider<GetRegisterRemote> registerRemote, Provider<Context> context, Provider<ConnectionErrorHolder> sessionStore) {
        this.registerRemoteProvider = registerRemote;
        this.contextProvider = context;
        this.sessionStoreProvider = sessionStore;
    }

    @Override
    public RegisterViewModel create(SavedStateHandle handle) {
        // Passes the remote call, context and connection error holder in constructor order. The
        // SavedStateHandle is dropped.
        return new RegisterViewModel(registerRemoteProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
