/*
 * Provides the Hilt setup for the files-list fragment. On the first attach, it wraps the
 * superclass's hiltContext in a fragment component context and injects the fragment once through
 * the generated component. getContext then returns that wrapper, and the layout inflater is
 * wrapped in the fragment context as well. Injection is guarded by a flag, and re-attaching from
 * the Activity overload must use the same activity.
 */
package app.files.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.fragment.KeyboardAwareFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.calrovan.app.zaltevel.ui.files.FilesListFragment;

public abstract class FilesListFragmentBase extends KeyboardAwareFragment {
    public ContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
        // A second attach must reach the same activity as the stored context; otherwise the
        // precondition throws with the given message.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Only the first attach builds the wrapper and injects, because later attaches find
        // componentContext already set.
        if (componentContext == null) {
            ContextWrapper wrapper = hiltContext;
            componentContext = FragmentComponentManager.createContextWrapper(wrapper, this);
            inject();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            ContextWrapper wrapper = hiltContext;
            componentContext = FragmentComponentManager.createContextWrapper(wrapper, this);
            inject();
        }
    }

    // The inflater's context is wrapped twice in the Hilt fragment context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        LayoutInflater injectedInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(injectedInflater, this));
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested or repeated call does not inject
            // twice.
            injected = true;
            ((FilesListFragmentInjector) generatedComponent()).inject((FilesListFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null until the first attach has created the wrapper.
        return componentContext;
    }
}
