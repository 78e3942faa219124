package app.home.update;

import android.content.Context;

import app.ui.binding.ConnectionErrorHolder;
import app.version.data.VersionRepositoryHolder;
import app.version.data.VersionStore;
import ir.calrovan.app.zaltevel.domain.domain.version.GetLastVersions;
import ir.calrovan.app.zaltevel.ui.home.HomeFrgViewModel;

import w0.o.l0;
import w0.o.p0;

public final class HomeViewModelFactory implements w0.m.a.b {
    public HomeViewModelFactory(
            a1.a.a<GetLastVersions> getLastVersionsProvider,
            a1.a.a<VersionRepositoryHolder> versionRepositoryProvider,
            a1.a.a<VersionStore> versionCacheProvider,
            a1.a.a<Context> contextProvider,
            a1.a.a<ConnectionErrorHolder> settingsProvider) {
        this.getLastVersions = getLastVersionsProvider;
        this.versionRepository = versionRepositoryProvider;
        this.versionCache = versionCacheProvider;
        this.context = contextProvider;
        this.settings = settingsProvider;
    }

    /**
     * get() is called on every stored source each time, and this factory caches nothing between
     * calls.
     */
    @Override
    public p0 a(l0 handle) {
        // Argument order must match the HomeFrgViewModel constructor: use case, repository, store,
        // context, then the ConnectionErrorHolder kept in settings.
        return new HomeFrgViewModel(
                getLastVersions.get(),
                versionRepository.get(),
                versionCache.get(),
                context.get(),
                settings.get());
    }

    public final a1.a.a<ConnectionErrorHolder> settings;
    public final a1.a.a<Context> context;
    public final a1.a.a<VersionStore> versionCache;
    public final a1.a.a<VersionRepositoryHolder> versionRepository;
    public final a1.a.a<GetLastVersions> getLastVersions;

}
