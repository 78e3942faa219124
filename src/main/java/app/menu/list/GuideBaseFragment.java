/*
 * Base for a fragment that must be a GuideFragment: on first attach it builds a
 * FragmentComponentManager context wrapper around the host context and injects the fragment
 * through GuideComponent. The wrapper is what getContext returns, and the inflater is rewrapped
 * with it so inflated views see it too.
 */
package app.menu.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.hilt.fragment.KeyboardAwareFragment;
import ir.calrovan.app.zaltevel.ui.menu.GuideFragment;

public abstract class GuideBaseFragment extends KeyboardAwareFragment {
  public ContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public void inject() {
    // The flag makes inject run its body only once; the cast throws ClassCastException unless the
    // subclass is a GuideFragment.
    if (!injected) {
      injected = true;
      ((GuideComponent) generatedComponent()).inject((GuideFragment) this);
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // AndroidX's Fragment.onAttach(Context) forwards to onAttach(Activity) when the host is an
    // activity, so the override below may already have built the wrapper; this null check keeps
    // creation and injection to one run.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // A later attach must come from the same activity the existing wrapper was built from;
    // otherwise checkState fails with this message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is wrapped twice with the fragment's context wrapper.
    LayoutInflater wrappedInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(wrappedInflater, this));
  }
}
