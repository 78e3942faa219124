/*
 * Gives a fragment a Hilt component. On the first attach it wraps the host context and then
 * injects the fragment through that component. After that, getContext returns the wrapper, and
 * each layout inflater is rebuilt over a fresh wrapper. The default ViewModel factory is looked up
 * from the component's set of factories, falling back to the platform default. The component
 * manager is created lazily and shared across threads, guarded by a dedicated lock. Injection
 * works only for instances that are KeyboardAwareFragment, since inject casts this before calling
 * the injector.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.ViewModelFactories;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach, so getContext returns null before then; once set, it
     * marks the fragment as already injected.
     */
    public ContextWrapper hiltContext;
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public BaseHiltFragment() { }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void inject() {
        ((ComponentInjector) generatedComponent()).inject((KeyboardAwareFragment) this);
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContext;
        // A non-null wrapper means an earlier attach happened; the check fails if that earlier
        // attach was to a different activity.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // Injection runs only on the first attach, so dependencies are not replaced when onAttach
        // is called again.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (this.hiltContext == null) {
            // super.getContext() is used because the overridden getContext returns hiltContext,
            // which is still null at this point.
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater newInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a Hilt-aware context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(newInflater, this));
    }

    // Lazily creates the component manager; double-checked so only one instance is made.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        return hiltContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // If the entry point yields no factory (null), the fragment uses the framework's default
        // factory instead.
        ViewModelProvider.Factory factory = ViewModelFactories.fromSet(EntryPoints.get(this, ViewModelFactories.FragmentEntryPoint.class).a());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
