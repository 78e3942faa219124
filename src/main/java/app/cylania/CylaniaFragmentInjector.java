package app.cylania;

import ir.calrovan.app.zaltevel.ui.cylania.CylaniaFragment;

/**
 * BaseCylaniaFragment casts its injection source to this and calls inject at most once per
 * instance.
 */
public interface CylaniaFragmentInjector {
    void inject(CylaniaFragment cylaniaFragment);
}
