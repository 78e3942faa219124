/*
 * Builds FilesListViewModel instances for the Hilt assisted view-model factory from seven injected
 * providers. The factory only stores the providers, and each create call draws one value from each
 * at that moment. How the bindings are scoped therefore decides whether two view models share an
 * object.
 */
package app.files.navigation;

import android.content.Context;

import ir.calrovan.app.zaltevel.domain.domain.files.GetPersonalFileRemote;
import ir.calrovan.app.zaltevel.domain.domain.files.GetRequestTokenRemote;
import ir.calrovan.app.zaltevel.domain.domain.files.SetDisableCustomerFlag;
import ir.calrovan.app.zaltevel.domain.domain.files.SetRejectRequestByUser;
import ir.calrovan.app.zaltevel.ui.files.FilesListViewModel;

import javax.inject.Provider;

import app.ui.binding.ConnectionErrorHolder;
import app.util.PersianDateHelper;

public final class FilesListViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<FilesListViewModel> {
  /**
   * Providers are held instead of values, so no dependency is obtained until create runs.
   */
  public final Provider<GetPersonalFileRemote> personalFileProvider;

  public final Provider<SetRejectRequestByUser> rejectRequestProvider;

  public final Provider<SetDisableCustomerFlag> disableCustomerFlagProvider;

  public final Provider<GetRequestTokenRemote> requestTokenProvider;

  public final Provider<PersianDateHelper> apiClientProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ConnectionErrorHolder> preferencesProvider;



  public FilesListViewModelFactory(
          Provider<GetPersonalFileRemote> personalFileProvider,
          Provider<SetRejectRequestByUser> rejectRequestProvider,
          Provider<SetDisableCustomerFlag> disableCustomerFlagProvider,
          Provider<GetRequestTokenRemote> requestTokenProvider,
          Provider<PersianDateHelper> apiClientProvider,
          Provider<Context> contextProvider,
          Provider<ConnectionErrorHolder> preferencesProvider) {
    this.personalFileProvider = personalFileProvider;
    this.rejectRequestProvider = rejectRequestProvider;
    this.disableCustomerFlagProvider = disableCustomerFlagProvider;
    this.requestTokenProvider = requestTokenProvider;
    this.apiClientProvider = apiClientProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FilesListViewModel create(androidx.lifecycle.SavedStateHandle handle) {
    // Values are passed by position in the order the providers were received, which must match the
    // FilesListViewModel constructor's parameter list; several parameters share no type, but a
    // reorder among same-typed ones would compile unnoticed.
    return new FilesListViewModel(
            personalFileProvider.get(),
            rejectRequestProvider.get(),
            disableCustomerFlagProvider.get(),
            requestTokenProvider.get(),
            apiClientProvider.get(),
            contextProvider.get(),
            preferencesProvider.get()
    );
  }
}
