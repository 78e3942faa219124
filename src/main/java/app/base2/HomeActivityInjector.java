/*
 * Lets the activity component inject fields into a HomeActivity instance.
 */
package app.base2;

import ir.calrovan.app.zaltevel.HomeActivity;

public interface HomeActivityInjector {
  void injectHomeActivity(HomeActivity activity);
}
