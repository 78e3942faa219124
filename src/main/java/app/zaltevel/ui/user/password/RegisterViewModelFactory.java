package app.zaltevel.ui.user.password;

import android.content.Context;

import a1.a.a;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.user.GetRegisterRemote;
import ir.calrovan.app.zaltevel.ui.user.RegisterViewModel;

/**
 * Creates a new RegisterViewModel on every call. Providers are read only when a view model is
 * built, and the handle argument is ignored.
 */
public final class RegisterViewModelFactory implements w0.m.a.b {
    public final a<GetRegisterRemote> registerRemoteProvider;
    public final a<Context> contextProvider;
    public final a<ConnectionErrorHolder> sessionStoreProvider;

    public RegisterViewModelFactory(a<GetRegisterRemote> registerRemote, a<Context> context, a<ConnectionErrorHolder> sessionStore) {
        this.registerRemoteProvider = registerRemote;
        this.contextProvider = context;
        this.sessionStoreProvider = sessionStore;
    }

    @Override
    public w0.o.p0 a(w0.o.l0 handle) {
        return new RegisterViewModel(registerRemoteProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
