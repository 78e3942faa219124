package app.hilt;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * The view-model factory entry points of the activity and fragment components, in the form of the
 * Hilt release the component was written for (a set holding the HiltViewModelFactory); hilt-android
 * 2.35.1 has replaced them with another form.
 */
public final class ViewModelFactories {
  private ViewModelFactories() {}

  public interface ActivityEntryPoint {
    Set<ViewModelProvider.Factory> a();
  }

  public interface FragmentEntryPoint {
    Set<ViewModelProvider.Factory> a();
  }

  /** The one factory of the set, or null when there is none (the default factory is used then). */
  public static ViewModelProvider.Factory fromSet(Set<ViewModelProvider.Factory> factories) {
    if (factories.isEmpty()) {
      return null;
    }
    if (factories.size() > 1) {
      throw new IllegalStateException("At most one default view-model factory is expected: " + factories);
    }
    return factories.iterator().next();
  }
}
