/*
 * Lets a generated component inject dependencies into a KeyboardAwareFragment.
 */
package app.hilt.fragment;

public interface ComponentInjector {
  void inject(KeyboardAwareFragment fragment);
}
