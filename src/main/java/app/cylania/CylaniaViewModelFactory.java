/*
 * Builds CylaniaViewModel instances for the Hilt assisted view-model factory mechanism and holds
 * one provider per constructor argument. Each create call asks every provider for a value at that
 * moment. Whether those values are shared or fresh is decided by whatever bound the providers, not
 * here.
 */
package app.cylania;

import android.content.Context;

import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaAllInfoSearchLocal;
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaInfoRemote;
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaListProvinceLocal;
import ir.calrovan.app.zaltevel.ui.cylania.CylaniaViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

public final class CylaniaViewModelFactory implements ViewModelAssistedFactory<CylaniaViewModel> {
    /**
     * Supplies the ConnectionErrorHolder that is passed as the view model's last argument.
     */
    public final Provider<ConnectionErrorHolder> dataSourceProvider;
    public final Provider<Context> contextProvider;
    public final Provider<GetCylaniaInfoRemote> infoRemoteProvider;
    public final Provider<GetCylaniaListProvinceLocal> provinceLocalProvider;
    public final Provider<GetCylaniaAllInfoSearchLocal> searchLocalProvider;

    /**
     * Argument order differs from field order. The context and error holder come last, the same
     * order CylaniaViewModel takes.
     */
    public CylaniaViewModelFactory(Provider<GetCylaniaInfoRemote> infoRemoteProvider, Provider<GetCylaniaListProvinceLocal> provinceLocalProvider,
                                  Provider<GetCylaniaAllInfoSearchLocal> searchLocalProvider, Provider<Context> contextProvider,
                                  Provider<ConnectionErrorHolder> dataSourceProvider) {
        this.infoRemoteProvider = infoRemoteProvider;
        this.provinceLocalProvider = provinceLocalProvider;
        this.searchLocalProvider = searchLocalProvider;
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public CylaniaViewModel create(SavedStateHandle handle) {
        return new CylaniaViewModel(this.infoRemoteProvider.get(), this.provinceLocalProvider.get(),
                this.searchLocalProvider.get(), this.contextProvider.get(), this.dataSourceProvider.get());
    }
}
