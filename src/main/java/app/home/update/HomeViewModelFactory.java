/*
 * Builds HomeFrgViewModel instances for the lifecycle ViewModel machinery from five injected
 * Providers. The providers are stored at construction and only resolved inside create, so each new
 * ViewModel receives whatever the providers yield at that moment.
 */
package app.home.update;

import android.content.Context;

import app.ui.binding.ConnectionErrorHolder;
import app.version.data.VersionRepositoryHolder;
import app.version.data.VersionStore;
import ir.calrovan.app.zaltevel.domain.domain.version.GetLastVersions;
import ir.calrovan.app.zaltevel.ui.home.HomeFrgViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class HomeViewModelFactory implements ViewModelAssistedFactory<HomeFrgViewModel> {
    public HomeViewModelFactory(
            Provider<GetLastVersions> getLastVersionsProvider,
            Provider<VersionRepositoryHolder> versionRepositoryProvider,
            Provider<VersionStore> versionCacheProvider,
            Provider<Context> contextProvider,
            Provider<ConnectionErrorHolder> settingsProvider) {
        this.getLastVersions = getLastVersionsProvider;
        this.versionRepository = versionRepositoryProvider;
        this.versionCache = versionCacheProvider;
        this.context = contextProvider;
        this.settings = settingsProvider;
    }

    @Override
    public HomeFrgViewModel create(SavedStateHandle handle) {
        // Each get() runs on every create call, so nothing is resolved until a ViewModel is
        // requested; argument order must match the HomeFrgViewModel constructor: use case,
        // repository holder, store, context, then settings.
        return new HomeFrgViewModel(
                getLastVersions.get(),
                versionRepository.get(),
                versionCache.get(),
                context.get(),
                settings.get());
    }

    public final Provider<ConnectionErrorHolder> settings;
    public final Provider<Context> context;
    public final Provider<VersionStore> versionCache;
    public final Provider<VersionRepositoryHolder> versionRepository;
    public final Provider<GetLastVersions> getLastVersions;

}
