/*
 * Builds LoginViewModel instances for the Hilt ViewModel machinery from three injected providers,
 * read only when create runs.
 */
package app.zaltevel.ui.user.password;

import android.content.Context;

import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.user.GetLoginRemote;
import ir.calrovan.app.zaltevel.ui.user.LoginViewModel;

public final class LoginViewModelFactory implements ViewModelAssistedFactory<LoginViewModel> {
    public final Provider<GetLoginRemote> loginRemoteProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConnectionErrorHolder> sessionStoreProvider;

    /**
     * The parameters lack the Provider suffix but go straight into the matching fields.
     */
    public LoginViewModelFactory(Provider<GetLoginRemote> loginRemote, Provider<Context> context, Provider<ConnectionErrorHolder> sessionStore) {
        this.loginRemoteProvider = loginRemote;
        this.contextProvider = context;
        this.sessionStoreProvider = sessionStore;
    }

    @Override
    public LoginViewModel create(SavedStateHandle handle) {
        // Passes the remote call, context and connection error holder in constructor order. The
        // handle is ignored.
        return new LoginViewModel(loginRemoteProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
