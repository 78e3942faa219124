/*
 * Fragment-level component type that combines one injector interface per screen with the fragment
 * view-model factory entry point. Because it implements every listed injector, each of those
 * screens can be injected from a component of this one type. A screen whose injector is not in the
 * implements list cannot be injected through it.
 */
package app.base2;

import app.creditrate.payment.PaymentReportCreditFragmentInjector;
import app.files.navigation.FilesListFragmentInjector;
import app.menu.list.GuideComponent;
import app.home.update.HomeComponent;
import app.cylania.CylaniaFragmentInjector;
import app.zaltevel.ui.user.password.LoginDialogInjector;
import app.zaltevel.ui.user.password.UserHomePageInjector;
import app.hilt.fragment.ComponentInjector;

public abstract class BaseScreenComponent implements dagger.hilt.android.components.FragmentComponent,
    app.hilt.ViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
                                                     ComponentInjector,
                                                     PaymentReportCreditFragmentInjector,
                                                     FilesListFragmentInjector,
                                                     HomeComponent,
                                                     GuideComponent,
                                                     CylaniaFragmentInjector,
                                                     LoginDialogInjector,
                                                     UserHomePageInjector {
}
