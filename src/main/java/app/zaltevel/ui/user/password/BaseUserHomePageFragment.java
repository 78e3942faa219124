/*
 * Hilt base for UserHomePageFragment. On first attach it wraps the inherited hiltContext rather
 * than the context passed to onAttach, then injects once through UserHomePageInjector. From then
 * on, getContext and layout inflation go through that wrapper.
 */
package app.zaltevel.ui.user.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.fragment.KeyboardAwareFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import ir.calrovan.app.zaltevel.ui.user.UserHomePageFragment;

public abstract class BaseUserHomePageFragment extends KeyboardAwareFragment {
    public ContextWrapper contextWrapper;
    /**
     * Guards inject so the component runs it at most once.
     */
    public boolean injected = false;

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before the injector call. The casts need the component to implement
            // UserHomePageInjector and this object to be a UserHomePageFragment.
            this.injected = true;
            ((UserHomePageInjector) generatedComponent()).injectUserHomePage((UserHomePageFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment is reattached to a different activity
        // than the existing wrapper's.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            ContextWrapper wrapper = hiltContext;
            this.contextWrapper = FragmentComponentManager.createContextWrapper(wrapper, this);
            inject();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper doubles as the attach guard, so the second callback does nothing.
        if (this.contextWrapper == null) {
            ContextWrapper wrapper = hiltContext;
            this.contextWrapper = FragmentComponentManager.createContextWrapper(wrapper, this);
            inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped twice, each wrapper tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this)), this));
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }
}
