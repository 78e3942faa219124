/*
 * Lets the application component inject fields into the ZaltevelApp instance.
 */
package app.base2;

import ir.calrovan.app.zaltevel.ZaltevelApp;

public interface AppInjector {
  void injectZaltevelApp(ZaltevelApp app);
}
