/*
 * Injection entry point HomeBaseFragment uses for a HomePageFragment.
 */
package app.home.update;

import ir.calrovan.app.zaltevel.ui.home.HomePageFragment;

public interface HomeComponent {
  void inject(HomePageFragment fragment);
}
