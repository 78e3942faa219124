/*
 * Gives the application a component that its manager builds from AppComponent.builder, and injects
 * the application from that component during onCreate.
 */
package app.base2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import ir.calrovan.app.zaltevel.ZaltevelApp;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The builder receives an ApplicationContextModule over this application, so the component
      // can supply that context to its bindings.
      AppComponent.Builder builder = AppComponent.builder();
      builder.applicationContextModule(new ApplicationContextModule(BaseApplication.this));
      return builder.build();
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentHolder.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((AppInjector) generatedComponent()).injectZaltevelApp((ZaltevelApp) this);
    // Injection runs before super.onCreate, and the cast means only ZaltevelApp can extend this.
    super.onCreate();
  }
}
