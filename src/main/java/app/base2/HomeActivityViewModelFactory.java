/*
 * Builds HomeActivityViewModel instances from four injected providers and serves as an assisted
 * view-model factory.
 */
package app.base2;

import android.content.Context;

import auth.form.ForgetPasswordUseCase;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.HomeActivityViewModel;
import ir.calrovan.app.zaltevel.domain.domain.user.GetLogoutRemote;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class HomeActivityViewModelFactory implements ViewModelAssistedFactory<HomeActivityViewModel> {
  public final Provider<GetLogoutRemote> logoutRemoteProvider;

  public final Provider<ForgetPasswordUseCase> homeDataProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ConnectionErrorHolder> viewDataProvider;

  public HomeActivityViewModelFactory(Provider<GetLogoutRemote> logoutRemoteProvider,
      Provider<ForgetPasswordUseCase> homeDataProvider, Provider<Context> contextProvider,
      Provider<ConnectionErrorHolder> viewDataProvider) {
    this.logoutRemoteProvider = logoutRemoteProvider;
    this.homeDataProvider = homeDataProvider;
    this.contextProvider = contextProvider;
    this.viewDataProvider = viewDataProvider;
  }

  /**
   * Calls get on each provider once per create, in constructor argument order, so dependencies are
   * fetched when a view model is made rather than when the factory is. The SavedStateHandle is not
   * passed on.
   */
  @Override
  public HomeActivityViewModel create(SavedStateHandle state) {
    return new HomeActivityViewModel(logoutRemoteProvider.get(), homeDataProvider.get(), contextProvider.get(), viewDataProvider.get());
  }
}
