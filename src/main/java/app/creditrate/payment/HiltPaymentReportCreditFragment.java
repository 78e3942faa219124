/*
 * Base fragment that sets up Hilt injection on attach. On the first attach it wraps the fragment
 * context with FragmentComponentManager and injects once. getContext then returns that wrapper,
 * and onGetLayoutInflater builds inflaters from wrapped contexts so inflated views see the
 * fragment's component.
 */
package app.creditrate.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.fragment.KeyboardAwareFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import ir.calrovan.app.zaltevel.ui.creditRate.PaymentReportCreditFragment;

public abstract class HiltPaymentReportCreditFragment extends KeyboardAwareFragment {
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the same activity as the first, otherwise checkState
        // throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Only the first attach creates the wrapper and injects.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, since the wrapper is created there.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater wrappedInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(wrappedInflater, this));
    }

    @Override
    public void inject() {
        // The flag keeps the two onAttach paths from injecting more than once; the cast below
        // requires this object to be a PaymentReportCreditFragment.
        if (!injected) {
            injected = true;
            ((PaymentReportCreditFragmentInjector) generatedComponent()).inject((PaymentReportCreditFragment) this);
        }
    }
}
