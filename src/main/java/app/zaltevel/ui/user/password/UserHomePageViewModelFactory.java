/*
 * Builds UserHomePageViewModel instances for the Hilt ViewModel machinery from three injected
 * providers, resolved only when create runs.
 */
package app.zaltevel.ui.user.password;

import android.content.Context;

import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.ui.binding.ConnectionErrorHolder;
import auth.form.ChangePasswordUseCase;
import ir.calrovan.app.zaltevel.ui.user.UserHomePageViewModel;

public final class UserHomePageViewModelFactory implements ViewModelAssistedFactory<UserHomePageViewModel> {
    /**
     * Holds a ChangePasswordUseCase provider, whatever the field name suggests. It supplies the
     * view model's first constructor argument.
     */
    public final Provider<ChangePasswordUseCase> homePageRepositoryProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConnectionErrorHolder> sessionStoreProvider;

    public UserHomePageViewModelFactory(Provider<ChangePasswordUseCase> homePageRepository, Provider<Context> context, Provider<ConnectionErrorHolder> sessionStore) {
        this.homePageRepositoryProvider = homePageRepository;
        this.contextProvider = context;
        this.sessionStoreProvider = sessionStore;
    }

    @Override
    public UserHomePageViewModel create(SavedStateHandle handle) {
        // Passes the use case, context and connection error holder in that order. The
        // SavedStateHandle is ignored.
        return new UserHomePageViewModel(homePageRepositoryProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
