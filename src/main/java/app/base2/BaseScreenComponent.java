package app.base2;

import app.creditrate.payment.PaymentReportCreditFragmentInjector;
import app.files.navigation.FilesListFragmentInjector;
import app.menu.list.GuideComponent;
import app.home.update.HomeComponent;
import app.cylania.CylaniaFragmentInjector;
import app.zaltevel.ui.user.password.LoginDialogInjector;
import app.zaltevel.ui.user.password.UserHomePageInjector;
import app.hilt.fragment.ComponentInjector;

/**
 * Screen-level component. Each listed injector adds one inject method. A screen whose injector is
 * not listed here has no way to be injected through this component.
 */
public abstract class BaseScreenComponent implements y0.a.a.c.b.b,
                                                     y0.a.b.a,
                                                     ComponentInjector,
                                                     PaymentReportCreditFragmentInjector,
                                                     FilesListFragmentInjector,
                                                     HomeComponent,
                                                     GuideComponent,
                                                     CylaniaFragmentInjector,
                                                     LoginDialogInjector,
                                                     UserHomePageInjector {
}
