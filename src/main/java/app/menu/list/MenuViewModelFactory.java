/*
 * Builds MenuViewModel instances from three stored Providers, resolving each one inside create so
 * every new ViewModel gets the providers' current output.
 */
package app.menu.list;

import android.content.Context;

import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.user.GetLogoutRemote;
import ir.calrovan.app.zaltevel.ui.menu.MenuViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class MenuViewModelFactory implements ViewModelAssistedFactory<MenuViewModel> {
    public MenuViewModelFactory(
            Provider<GetLogoutRemote> logoutUseCaseProvider,
            Provider<Context> contextProvider,
            Provider<ConnectionErrorHolder> settingsProvider) {
        this.logoutUseCase = logoutUseCaseProvider;
        this.context = contextProvider;
        this.settings = settingsProvider;
    }

    @Override
    public MenuViewModel create(SavedStateHandle handle) {
        // Argument order must match the MenuViewModel constructor: logout use case, context, then
        // settings.
        return new MenuViewModel(
                logoutUseCase.get(),
                context.get(),
                settings.get());
    }

    public final Provider<ConnectionErrorHolder> settings;
    public final Provider<Context> context;
    public final Provider<GetLogoutRemote> logoutUseCase;

}
