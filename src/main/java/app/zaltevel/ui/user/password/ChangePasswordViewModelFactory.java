package app.zaltevel.ui.user.password;

import android.content.Context;

import a1.a.a;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.user.GetChangePasswordRemote;
import ir.calrovan.app.zaltevel.ui.user.ChangePasswordViewModel;

/**
 * Creates a new ChangePasswordViewModel on every call. Providers are read only when a view model
 * is built, and the handle argument is ignored.
 */
public final class ChangePasswordViewModelFactory implements w0.m.a.b {
    public final a<GetChangePasswordRemote> changePasswordRemoteProvider;
    public final a<Context> contextProvider;
    public final a<ConnectionErrorHolder> sessionStoreProvider;

    public ChangePasswordViewModelFactory(a<GetChangePasswordRemote> changePasswordRemote, a<Context> context, a<ConnectionErrorHolder> sessionStore) {
        this.changePasswordRemoteProvider = changePasswordRemote;
        this.contextProvider = context;
        this.sessionStoreProvider = sessionStore;
    }

    @Override
    public w0.o.p0 a(w0.o.l0 handle) {
        return new ChangePasswordViewModel(changePasswordRemoteProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
