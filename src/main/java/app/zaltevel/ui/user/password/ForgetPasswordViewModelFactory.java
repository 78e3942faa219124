package app.zaltevel.ui.user.password;

import android.content.Context;

import a1.a.a;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.user.GetForgetPasswordRemote;
import ir.calrovan.app.zaltevel.domain.domain.user.GetForgetPasswordVerification;
import ir.calrovan.app.zaltevel.ui.user.ForgetPasswordViewModel;

/**
 * Creates a new ForgetPasswordViewModel on every call. Providers are read only when a view model
 * is built, and the handle argument is ignored.
 */
public final class ForgetPasswordViewModelFactory implements w0.m.a.b {
    public final a<GetForgetPasswordRemote> forgetPasswordRemoteProvider;
    public final a<GetForgetPasswordVerification> forgetPasswordVerificationProvider;
    public final a<Context> contextProvider;
    public final a<ConnectionErrorHolder> sessionStoreProvider;

    public ForgetPasswordViewModelFactory(a<GetForgetPasswordRemote> forgetPasswordRemote, a<GetForgetPasswordVerification> forgetPasswordVerification, a<Context> context, a<ConnectionErrorHolder> sessionStore) {
        this.forgetPasswordRemoteProvider = forgetPasswordRemote;
        this.forgetPasswordVerificationProvider = forgetPasswordVerification;
        this.contextProvider = context;
        this.sessionStoreProvider = sessionStore;
    }

    @Override
    public w0.o.p0 a(w0.o.l0 handle) {
        // Argument order follows the ForgetPasswordViewModel constructor: the remote request, the
        // verification use case, context, then the error holder.
        return new ForgetPasswordViewModel(forgetPasswordRemoteProvider.get(), forgetPasswordVerificationProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
