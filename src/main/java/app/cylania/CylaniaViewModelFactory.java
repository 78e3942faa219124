package app.cylania;

import android.content.Context;

import app.ui.binding.ConnectionErrorHolder;
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaAllInfoSearchLocal;
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaInfoRemote;
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaListProvinceLocal;
import ir.calrovan.app.zaltevel.ui.cylania.CylaniaViewModel;

import w0.o.l0;
import w0.o.p0;

/**
 * Holds providers rather than instances, so each created view model gets values fetched at
 * creation time.
 */
public final class CylaniaViewModelFactory implements w0.m.a.b {
    public final a1.a.a<ConnectionErrorHolder> dataSourceProvider;
    public final a1.a.a<Context> contextProvider;
    public final a1.a.a<GetCylaniaInfoRemote> infoRemoteProvider;
    public final a1.a.a<GetCylaniaListProvinceLocal> provinceLocalProvider;
    public final a1.a.a<GetCylaniaAllInfoSearchLocal> searchLocalProvider;

    /**
     * Argument order differs from field order. The context and error holder come last, the same
     * order CylaniaViewModel takes.
     */
    public CylaniaViewModelFactory(a1.a.a<GetCylaniaInfoRemote> infoRemoteProvider, a1.a.a<GetCylaniaListProvinceLocal> provinceLocalProvider,
                                  a1.a.a<GetCylaniaAllInfoSearchLocal> searchLocalProvider, a1.a.a<Context> contextProvider,
                                  a1.a.a<ConnectionErrorHolder> dataSourceProvider) {
        this.infoRemoteProvider = infoRemoteProvider;
        this.provinceLocalProvider = provinceLocalProvider;
        this.searchLocalProvider = searchLocalProvider;
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public p0 a(l0 handle) {
        return new CylaniaViewModel(this.infoRemoteProvider.get(), this.provinceLocalProvider.get(),
                this.searchLocalProvider.get(), this.contextProvider.get(), this.dataSourceProvider.get());
    }
}
