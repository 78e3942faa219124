/*
 * Builds FilesMessageListViewModel instances for the Hilt assisted view-model factory from three
 * injected providers. Each create call draws one value from each provider, so how the bindings are
 * scoped decides whether view models share them.
 */
package app.files.navigation;

import android.content.Context;

import ir.calrovan.app.zaltevel.domain.domain.files.GetPersonalFileMessageRemote;
import ir.calrovan.app.zaltevel.ui.files.FilesMessageListViewModel;

import javax.inject.Provider;

import app.ui.binding.ConnectionErrorHolder;

public final class FilesMessageListViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<FilesMessageListViewModel> {

  public final Provider<GetPersonalFileMessageRemote> messageProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ConnectionErrorHolder> preferencesProvider;



  public FilesMessageListViewModelFactory(
          Provider<GetPersonalFileMessageRemote> messageProvider,
          Provider<Context> contextProvider,
          Provider<ConnectionErrorHolder> preferencesProvider) {
    this.messageProvider = messageProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FilesMessageListViewModel create(androidx.lifecycle.SavedStateHandle handle) {
    // Arguments go by position and must follow the FilesMessageListViewModel constructor's
    // parameter order.
    return new FilesMessageListViewModel(
            messageProvider.get(),
            contextProvider.get(),
            preferencesProvider.get()
    );
  }
}
