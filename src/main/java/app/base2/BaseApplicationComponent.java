package app.base2;

/**
 * Application component contract. AppInjector here is what lets BaseApplication's cast succeed.
 */
public abstract class BaseApplicationComponent implements dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
                                                          AppInjector {
}
