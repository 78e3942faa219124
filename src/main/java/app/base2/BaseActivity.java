/*
 * Gives an activity a lazily created component and injects the activity as a HomeActivity during
 * onCreate. generatedComponent creates the ActivityComponentManager on first use. Both the
 * view-model factory lookup and the injection go through that manager.
 */
package app.base2;

import android.os.Bundle;

import ir.calrovan.app.zaltevel.HomeActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.ViewModelFactories;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * volatile ensures that a thread passing the unsynchronized null check sees a fully constructed
   * manager.
   */
  public volatile ActivityComponentManager generatedComponent;

  /**
   * Used only to guard the one-time creation of the component manager.
   */
  public final Object componentLock = new Object();

  // Double-checked locking so the component manager is created only once.
  @Override
  public final Object generatedComponent() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new ActivityComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  // Falls back to the default factory when the entry point supplies none.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory result = ViewModelFactories.fromSet(EntryPoints.get(this, ViewModelFactories.ActivityEntryPoint.class).a());
    return result != null ? result : super.getDefaultViewModelProviderFactory();
  }

  /**
   * Injection happens before super.onCreate. The casts require this object to be a HomeActivity
   * and the component to implement HomeActivityInjector.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((HomeActivityInjector) generatedComponent()).injectHomeActivity((HomeActivity) this);
    super.onCreate(savedInstanceState);
  }
}
