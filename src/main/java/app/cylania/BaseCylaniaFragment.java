/*
 * Gives a Hilt fragment a component-backed context on its first attach and injects the concrete
 * CylaniaFragment at most once per instance. Both onAttach overloads build the wrapped context
 * only while it is still null. getContext returns that wrapper, so it is null before the fragment
 * is attached.
 */
package app.cylania;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.fragment.KeyboardAwareFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import ir.calrovan.app.zaltevel.ui.cylania.CylaniaFragment;

public abstract class BaseCylaniaFragment extends KeyboardAwareFragment {
    /**
     * Guards inject, so a second call from either onAttach path does nothing.
     */
    public boolean injected = false;
    public ContextWrapper hiltContext2;

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CylaniaFragmentInjector) generatedComponent()).inject((CylaniaFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.hiltContext2 == null) {
            this.hiltContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext2;
        // Fails when the fragment is attached again to a different activity than the one its
        // existing wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.hiltContext2 == null) {
            this.hiltContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    // The inflater's context is wrapped with this fragment twice.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater wrappedInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(wrappedInflater, this));
    }

    @Override
    public Context getContext() {
        return this.hiltContext2;
    }
}
