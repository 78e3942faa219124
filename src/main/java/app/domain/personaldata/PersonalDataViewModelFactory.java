package app.domain.personaldata;

import android.content.Context;

import a1.a.a;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.personalData.GetPersonalData;
import ir.calrovan.app.zaltevel.domain.domain.personalData.GetPersonalDataRemote;
import ir.calrovan.app.zaltevel.ui.shared.feature.personalData.PersonalDataViewModel;

import w0.m.a.b;
import w0.o.l0;
import w0.o.p0;

/**
 * Creates a new PersonalDataViewModel on every call. Providers are read only when a view model is
 * built, and the handle argument is not used.
 */
public final class PersonalDataViewModelFactory implements b {
    public final a<GetPersonalData> getPersonalDataProvider;
    public final a<Context> contextProvider;
    public final a<GetPersonalDataRemote> personalDataRemoteProvider;
    public final a<ConnectionErrorHolder> sessionStoreProvider;

    public PersonalDataViewModelFactory(a<GetPersonalDataRemote> personalDataRemoteProvider, a<GetPersonalData> getPersonalDataProvider, a<Context> contextProvider, a<ConnectionErrorHolder> sessionStoreProvider) {
        this.personalDataRemoteProvider = personalDataRemoteProvider;
        this.getPersonalDataProvider = getPersonalDataProvider;
        this.contextProvider = contextProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override // w0.m.a.b
    public p0 a(l0 handle) {
        // Argument order follows the PersonalDataViewModel constructor: GetPersonalDataRemote,
        // GetPersonalData, context, then the error holder.
        return new PersonalDataViewModel(personalDataRemoteProvider.get(), getPersonalDataProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
