/*
 * Builds a CaptchaViewModel on demand for the Hilt ViewModel machinery. Its three dependencies
 * come from injected providers that are read only when create runs.
 */
package app.captcha.factory;

import android.content.Context;

import javax.inject.Provider;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.captcha.GetCaptchaRemote;
import ir.calrovan.app.zaltevel.ui.shared.feature.captcha.CaptchaViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

public final class CaptchaViewModelFactory implements ViewModelAssistedFactory<CaptchaViewModel> {
    /**
     * Providers are held instead of instances, so each create call fetches its dependencies at
     * that moment rather than when the factory is built.
     */
    public final Provider<GetCaptchaRemote> captchaRemoteProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ConnectionErrorHolder> sessionStoreProvider;

    public CaptchaViewModelFactory(Provider<GetCaptchaRemote> captchaRemoteProvider, Provider<Context> contextProvider, Provider<ConnectionErrorHolder> sessionStoreProvider) {
        this.captchaRemoteProvider = captchaRemoteProvider;
        this.contextProvider = contextProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public CaptchaViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on. Arguments go in the view model constructor's
        // order: remote call, context, connection error holder.
        return new CaptchaViewModel(captchaRemoteProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
