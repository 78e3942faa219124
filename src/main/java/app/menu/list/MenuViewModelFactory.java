package app.menu.list;

import android.content.Context;

import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.user.GetLogoutRemote;
import ir.calrovan.app.zaltevel.ui.menu.MenuViewModel;

import w0.o.l0;
import w0.o.p0;

public final class MenuViewModelFactory implements w0.m.a.b {
    public MenuViewModelFactory(
            a1.a.a<GetLogoutRemote> logoutUseCaseProvider,
            a1.a.a<Context> contextProvider,
            a1.a.a<ConnectionErrorHolder> settingsProvider) {
        this.logoutUseCase = logoutUseCaseProvider;
        this.context = contextProvider;
        this.settings = settingsProvider;
    }

    /**
     * get() is called on each source every time. Order must match MenuViewModel: logout use case,
     * context, then the ConnectionErrorHolder.
     */
    @Override
    public p0 a(l0 handle) {
        return new MenuViewModel(
                logoutUseCase.get(),
                context.get(),
                settings.get());
    }

    public final a1.a.a<ConnectionErrorHolder> settings;
    public final a1.a.a<Context> context;
    public final a1.a.a<GetLogoutRemote> logoutUseCase;

}
