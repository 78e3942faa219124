/*
 * Builds a PersonalDataViewModel for the Hilt ViewModel machinery from four injected providers,
 * and resolves each one only when create runs. The constructor takes the providers in a different
 * order from the field declarations, so wire them by parameter name, not by field position.
 */
package app.domain.personaldata;

import android.content.Context;

import javax.inject.Provider;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.personalData.GetPersonalData;
import ir.calrovan.app.zaltevel.domain.domain.personalData.GetPersonalDataRemote;
import ir.calrovan.app.zaltevel.ui.shared.feature.personalData.PersonalDataViewModel;


public final class PersonalDataViewModelFactory implements ViewModelAssistedFactory<PersonalDataViewModel> {
    /**
     * Read afresh on each create call, so nothing is fetched before a view model is needed.
     */
    public final Provider<GetPersonalData> getPersonalDataProvider;
    public final Provider<Context> contextProvider;
    public final Provider<GetPersonalDataRemote> personalDataRemoteProvider;
    public final Provider<ConnectionErrorHolder> sessionStoreProvider;

    public PersonalDataViewModelFactory(Provider<GetPersonalDataRemote> personalDataRemoteProvider, Provider<GetPersonalData> getPersonalDataProvider, Provider<Context> contextProvider, Provider<ConnectionErrorHolder> sessionStoreProvider) {
        this.personalDataRemoteProvider = personalDataRemoteProvider;
        this.getPersonalDataProvider = getPersonalDataProvider;
        this.contextProvider = contextProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public PersonalDataViewModel create(SavedStateHandle handle) {
        // Arguments must match the view model constructor's order: remote lookup, local lookup,
        // context, then the connection error holder. The handle is dropped.
        return new PersonalDataViewModel(personalDataRemoteProvider.get(), getPersonalDataProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
