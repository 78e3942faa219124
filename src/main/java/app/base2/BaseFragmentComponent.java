/*
 * Activity-retained component type exposing the activity component builder entry point and the
 * retained lifecycle entry point.
 */
package app.base2;

public abstract class BaseFragmentComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
