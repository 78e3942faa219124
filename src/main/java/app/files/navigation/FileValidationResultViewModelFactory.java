/*
 * Builds FileValidationResultViewModel instances for the Hilt assisted view-model factory from
 * four injected providers. Only the providers are kept; each create call draws one value from
 * each, so how the bindings are scoped decides whether view models share those objects.
 */
package app.files.navigation;

import android.content.Context;

import ir.calrovan.app.zaltevel.domain.domain.files.GetResultValidationRemote;
import ir.calrovan.app.zaltevel.ui.files.FileValidationResultViewModel;

import javax.inject.Provider;

import app.ui.binding.ConnectionErrorHolder;
import app.util.PersianDateHelper;

public final class FileValidationResultViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<FileValidationResultViewModel> {

  public final Provider<GetResultValidationRemote> resultValidationProvider;

  public final Provider<PersianDateHelper> repositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ConnectionErrorHolder> preferencesProvider;



  public FileValidationResultViewModelFactory(
          Provider<GetResultValidationRemote> resultValidationProvider,
          Provider<PersianDateHelper> repositoryProvider,
          Provider<Context> contextProvider,
          Provider<ConnectionErrorHolder> preferencesProvider) {
    this.resultValidationProvider = resultValidationProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FileValidationResultViewModel create(androidx.lifecycle.SavedStateHandle handle) {
    // Arguments are matched by position, so this order must stay in step with the
    // FileValidationResultViewModel constructor's parameter list.
    return new FileValidationResultViewModel(
            resultValidationProvider.get(),
            repositoryProvider.get(),
            contextProvider.get(),
            preferencesProvider.get()
    );
  }
}
