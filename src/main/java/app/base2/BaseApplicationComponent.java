/*
 * Application-level component type exposing AppInjector, which BaseApplication.onCreate uses, and
 * the activity-retained component builder entry point.
 */
package app.base2;

public abstract class BaseApplicationComponent implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
                                                          AppInjector {
}
