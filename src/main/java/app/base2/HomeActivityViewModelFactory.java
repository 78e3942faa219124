package app.base2;

import android.content.Context;

import auth.form.ForgetPasswordUseCase;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.HomeActivityViewModel;
import ir.calrovan.app.zaltevel.domain.domain.user.GetLogoutRemote;

import w0.o.l0;
import w0.o.p0;

/**
 * Builds HomeActivityViewModel from four providers, pulling them when each view model is made.
 */
public final class HomeActivityViewModelFactory implements w0.m.a.b {
  public final a1.a.a<GetLogoutRemote> logoutRemoteProvider;

  public final a1.a.a<ForgetPasswordUseCase> homeDataProvider;

  public final a1.a.a<Context> contextProvider;

  public final a1.a.a<ConnectionErrorHolder> viewDataProvider;

  public HomeActivityViewModelFactory(a1.a.a<GetLogoutRemote> logoutRemoteProvider,
      a1.a.a<ForgetPasswordUseCase> homeDataProvider, a1.a.a<Context> contextProvider,
      a1.a.a<ConnectionErrorHolder> viewDataProvider) {
    this.logoutRemoteProvider = logoutRemoteProvider;
    this.homeDataProvider = homeDataProvider;
    this.contextProvider = contextProvider;
    this.viewDataProvider = viewDataProvider;
  }

  @Override
  public p0 a(l0 state) {
    // Providers are read per call, not at factory construction. Argument order must match the
    // HomeActivityViewModel constructor.
    return new HomeActivityViewModel(logoutRemoteProvider.get(), homeDataProvider.get(), contextProvider.get(), viewDataProvider.get());
  }
}
