package app.captcha.factory;

import android.content.Context;

import a1.a.a;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.captcha.GetCaptchaRemote;
import ir.calrovan.app.zaltevel.ui.shared.feature.captcha.CaptchaViewModel;

import w0.m.a.b;
import w0.o.l0;
import w0.o.p0;

/**
 * Creates a new CaptchaViewModel on every call, reading each dependency from its provider at that
 * moment rather than at construction. The handle argument is ignored.
 */
public final class CaptchaViewModelFactory implements b {
    public final a<GetCaptchaRemote> captchaRemoteProvider;
    public final a<Context> contextProvider;
    public final a<ConnectionErrorHolder> sessionStoreProvider;

    public CaptchaViewModelFactory(a<GetCaptchaRemote> captchaRemoteProvider, a<Context> contextProvider, a<ConnectionErrorHolder> sessionStoreProvider) {
        this.captchaRemoteProvider = captchaRemoteProvider;
        this.contextProvider = contextProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override // w0.m.a.b
    public p0 a(l0 handle) {
        return new CaptchaViewModel(captchaRemoteProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
