package app.domain.userdata;

import android.content.Context;

import a1.a.a;
import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.userData.GetUserCompleteState;
import ir.calrovan.app.zaltevel.domain.domain.userData.GetUserDataRemote;
import ir.calrovan.app.zaltevel.domain.domain.userData.SetUserCompleteState;
import ir.calrovan.app.zaltevel.ui.shared.feature.userData.UserDataViewModel;

import w0.m.a.b;
import w0.o.l0;
import w0.o.p0;

/**
 * Creates a new UserDataViewModel on every call from five providers, which are read only at build
 * time. The handle argument is not used.
 */
public final class UserDataViewModelFactory implements b {
    public final a<GetUserDataRemote> userDataRemoteProvider;
    public final a<GetUserCompleteState> getUserCompleteStateProvider;
    public final a<SetUserCompleteState> setUserCompleteStateProvider;
    public final a<Context> contextProvider;
    public final a<ConnectionErrorHolder> sessionStoreProvider;

    public UserDataViewModelFactory(a<GetUserDataRemote> userDataRemoteProvider, a<GetUserCompleteState> getUserCompleteState, a<SetUserCompleteState> setUserCompleteState, a<Context> contextProvider, a<ConnectionErrorHolder> sessionStoreProvider) {
        this.userDataRemoteProvider = userDataRemoteProvider;
        this.getUserCompleteStateProvider = getUserCompleteState;
        this.setUserCompleteStateProvider = setUserCompleteState;
        this.contextProvider = contextProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override // w0.m.a.b
    public p0 a(l0 handle) {
        // The two complete-state use cases are distinct types, so swapping them fails to compile.
        // The order follows the UserDataViewModel constructor.
        return new UserDataViewModel(userDataRemoteProvider.get(), getUserCompleteStateProvider.get(), setUserCompleteStateProvider.get(), contextProvider.get(), sessionStoreProvider.get());
    }
}
