/*
 * Activity component type that combines the entry points BaseActivity relies on, namely the
 * view-model factory entry point and HomeActivityInjector.
 */
package app.base2;

public abstract class BaseActivityComponent implements dagger.hilt.android.components.ActivityComponent,
    app.hilt.ViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
                                                       HomeActivityInjector {
}
