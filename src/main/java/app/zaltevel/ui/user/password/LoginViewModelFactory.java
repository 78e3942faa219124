package app.zaltevel.ui.user.password;

import android.content.Context;

import a1.a.a;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.user.GetLoginRemote;
import ir.calrovan.app.zaltevel.ui.user.LoginViewModel;

/**
 * Creates a new LoginViewModel on every call. Providers are read only when a view model is built,
 * and the handle argument is ignored.
 */
public final class LoginViewModelFactory implements w0.m.a.b {
    public final a<GetLoginRemote> loginRemoteProvider;
    public final a<Context> contextProvider;
    public final a<ConnectionErrorHolder> sessionStoreProvider;

    public LoginViewModelFactory(a<GetLoginRemote> loginRemote, a<Context> context, a<ConnectionErrorHolder> sessionStore) {
        this.loginRemoteProvider = loginRemote;
        this.contextProvider = context;
        this.sessionStoreProvider = sessionStore;
    }

    @Override
    public w0.o.p0 a(w0.o.l0 handle) {
        return new LoginViewModel(loginRemoteProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
