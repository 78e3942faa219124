package app.base2;

import android.os.Bundle;

import ir.calrovan.app.zaltevel.HomeActivity;

import w0.o.r0;

/**
 * Base for the activity: it owns the activity's component and runs member injection before the
 * platform onCreate.
 */
public abstract class BaseActivity extends w0.b.c.h implements y0.a.b.b {
  /**
   * Volatile so the double-checked read in e() never sees a partly built instance.
   */
  public volatile y0.a.a.c.c.a generatedComponent;

  public final Object componentLock = new Object();

  // Double-checked locking so the component manager is created only once.
  @Override
  public final Object e() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new y0.a.a.c.c.a(this);
        }
      }
    }
    return generatedComponent.e();
  }

  // Falls back to the default factory when the entry point supplies none.
  @Override
  public r0.b l() {
    r0.b result = x0.f.a.a.a.r(x0.f.a.a.a.k(this, y0.a.a.c.b.a.class).a());
    return result != null ? result : super.l();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((HomeActivityInjector) e()).injectHomeActivity((HomeActivity) this);
    // Injection runs first so injected fields are already set when the superclass onCreate runs.
    // Only HomeActivity can extend this, since any other subclass fails the cast.
    super.onCreate(savedInstanceState);
  }
}
