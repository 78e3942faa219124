/*
 * Gives a LoginDialog its Hilt injection. On first attach it wraps the host context, gets the
 * fragment component and has it inject the dialog. After that, getContext and inflated layouts use
 * the wrapped context. The component manager is created lazily under a lock, and the default view
 * model factory comes from the component when it supplies one.
 */
package app.zaltevel.ui.user.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.ViewModelFactories;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ir.calrovan.app.zaltevel.ui.user.LoginDialog;

public abstract class BaseLoginDialog extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. injectIfNecessary uses it as its already-injected flag.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager set by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the dialog is reattached to a different activity than
        // the one its wrapper was built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            // Reads super.getContext because the override returns the wrapper, which is not set
            // yet.
            Context context = super.getContext();
            // Setting the wrapper before injecting also marks injection as done. The casts that
            // follow require this object to be a LoginDialog and the component to implement
            // LoginDialogInjector; otherwise they throw ClassCastException.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            ((LoginDialogInjector) generatedComponent()).injectLoginDialog((LoginDialog) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until injection has run on attach.
        return contextWrapper;
    }

    // Prefers the factory supplied by the component, falling back to the default one.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The entry point lookup repeats on every call and is not cached.
        ViewModelProvider.Factory factory = ViewModelFactories.fromSet(EntryPoints.get(this, ViewModelFactories.FragmentEntryPoint.class).a());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
