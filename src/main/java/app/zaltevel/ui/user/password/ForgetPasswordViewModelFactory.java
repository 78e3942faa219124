/*
 * Builds ForgetPasswordViewModel instances for the Hilt ViewModel machinery. Each one gets the
 * remote request call, the verification call, a context and the connection error holder. All four
 * come from providers queried only inside create, so nothing is resolved until a view model is
 * requested.
 */
package app.zaltevel.ui.user.password;

import android.content.Context;

import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.user.GetForgetPasswordRemote;
import ir.calrovan.app.zaltevel.domain.domain.user.GetForgetPasswordVerification;
import ir.calrovan.app.zaltevel.ui.user.ForgetPasswordViewModel;

public final class ForgetPasswordViewModelFactory implements ViewModelAssistedFactory<ForgetPasswordViewModel> {
    public final Provider<GetForgetPasswordRemote> forgetPasswordRemoteProvider;
    public final Provider<GetForgetPasswordVerification> forgetPasswordVerificationProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConnectionErrorHolder> sessionStoreProvider;

    public ForgetPasswordViewModelFactory(Provider<GetForgetPasswordRemote> forgetPasswordRemote, Provider<GetForgetPasswordVerification> forgetPasswordVerification, Provider<Context> context, Provider<ConnectionErrorHolder> sessionStore) {
        this.forgetPasswordRemoteProvider = forgetPasswordRemote;
        this.forgetPasswordVerificationProvider = forgetPasswordVerification;
        this.contextProvider = context;
        this.sessionStoreProvider = sessionStore;
    }

    @Override
    public ForgetPasswordViewModel create(SavedStateHandle handle) {
        // The order follows the view model constructor: request call, verification call, context,
        // holder. The handle is not forwarded.
        return new ForgetPasswordViewModel(forgetPasswordRemoteProvider.get(), forgetPasswordVerificationProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
