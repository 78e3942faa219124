package app.zaltevel.ui.user.password;

import android.content.Context;

import a1.a.a;
import app.ui.binding.ConnectionErrorHolder;
import auth.form.ChangePasswordUseCase;
import ir.calrovan.app.zaltevel.ui.user.UserHomePageViewModel;

/**
 * Creates a new UserHomePageViewModel on every call. homePageRepositoryProvider holds a
 * ChangePasswordUseCase provider, which is passed first, and the handle is ignored.
 */
public final class UserHomePageViewModelFactory implements w0.m.a.b {
    public final a<ChangePasswordUseCase> homePageRepositoryProvider;
    public final a<Context> contextProvider;
    public final a<ConnectionErrorHolder> sessionStoreProvider;

    public UserHomePageViewModelFactory(a<ChangePasswordUseCase> homePageRepository, a<Context> context, a<ConnectionErrorHolder> sessionStore) {
        this.homePageRepositoryProvider = homePageRepository;
        this.contextProvider = context;
        this.sessionStoreProvider = sessionStore;
    }

    @Override
    public w0.o.p0 a(w0.o.l0 handle) {
        return new UserHomePageViewModel(homePageRepositoryProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
