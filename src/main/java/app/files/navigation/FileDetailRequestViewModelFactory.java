/*
 * Builds FileDetailRequestViewModel instances for the Hilt assisted view-model factory from four
 * injected providers. The factory only stores the providers, and each create call asks every
 * provider for a value at that moment. How the bindings are scoped decides whether those values
 * are shared between view models.
 */
package app.files.navigation;

import android.content.Context;

import ir.calrovan.app.zaltevel.domain.domain.files.GetDetailRequestRemote;
import ir.calrovan.app.zaltevel.ui.files.FileDetailRequestViewModel;

import javax.inject.Provider;

import app.ui.binding.ConnectionErrorHolder;
import app.util.PersianDateHelper;

public final class FileDetailRequestViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<FileDetailRequestViewModel> {

  public final Provider<GetDetailRequestRemote> detailRequestProvider;

  public final Provider<PersianDateHelper> repositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ConnectionErrorHolder> preferencesProvider;



  public FileDetailRequestViewModelFactory(
          Provider<GetDetailRequestRemote> detailRequestProvider,
          Provider<PersianDateHelper> repositoryProvider,
          Provider<Context> contextProvider,
          Provider<ConnectionErrorHolder> preferencesProvider) {
    this.detailRequestProvider = detailRequestProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FileDetailRequestViewModel create(androidx.lifecycle.SavedStateHandle handle) {
    // Arguments are matched by position, so the provider order here and the view model
    // constructor's parameter order must change together.
    return new FileDetailRequestViewModel(
            detailRequestProvider.get(),
            repositoryProvider.get(),
            contextProvider.get(),
            preferencesProvider.get()
    );
  }
}
