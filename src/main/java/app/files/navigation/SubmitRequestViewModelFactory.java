/*
 * Builds SubmitRequestViewModel instances for the Hilt assisted view-model factory from four
 * injected providers. The factory keeps only the providers, and each create call asks every
 * provider for a value at that moment, so binding scope decides whether view models share those
 * objects.
 */
package app.files.navigation;

import android.content.Context;

import ir.calrovan.app.zaltevel.domain.domain.files.GetClubDataRemote;
import ir.calrovan.app.zaltevel.domain.domain.files.SetSubmitRequestValidation;
import ir.calrovan.app.zaltevel.ui.files.SubmitRequestViewModel;

import javax.inject.Provider;

import app.ui.binding.ConnectionErrorHolder;

public final class SubmitRequestViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<SubmitRequestViewModel> {

  public final Provider<GetClubDataRemote> clubDataProvider;

  public final Provider<SetSubmitRequestValidation> validationProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ConnectionErrorHolder> preferencesProvider;



  public SubmitRequestViewModelFactory(
          Provider<GetClubDataRemote> clubDataProvider,
          Provider<SetSubmitRequestValidation> validationProvider,
          Provider<Context> contextProvider,
          Provider<ConnectionErrorHolder> preferencesProvider) {
    this.clubDataProvider = clubDataProvider;
    this.validationProvider = validationProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SubmitRequestViewModel create(androidx.lifecycle.SavedStateHandle handle) {
    // Arguments are matched by position, so this order must stay in step with the
    // SubmitRequestViewModel constructor's parameters.
    return new SubmitRequestViewModel(
            clubDataProvider.get(),
            validationProvider.get(),
            contextProvider.get(),
            preferencesProvider.get()
    );
  }
}
