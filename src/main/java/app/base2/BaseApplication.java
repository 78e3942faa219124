package app.base2;

import android.app.Application;

import ir.calrovan.app.zaltevel.ZaltevelApp;

public abstract class BaseApplication extends Application implements y0.a.b.b {
  /**
   * The supplier binds the outer instance through BaseApplication.this.
   */
  public final y0.a.a.c.c.c componentHolder = new y0.a.a.c.c.c(new y0.a.a.c.c.d() {
    @Override
    public Object a() {
      AppComponent.Builder builder = AppComponent.builder();
      builder.applicationModule(new y0.a.a.c.d.a(BaseApplication.this));
      return builder.build();
    }
  });

  @Override
  public final Object e() {
    return componentHolder.e();
  }

  @Override
  public void onCreate() {
    ((AppInjector) e()).injectZaltevelApp((ZaltevelApp) this);
    // Injection runs before super.onCreate, and the cast means only ZaltevelApp can extend this.
    super.onCreate();
  }
}
