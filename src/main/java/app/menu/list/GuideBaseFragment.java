package app.menu.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.hilt.fragment.KeyboardAwareFragment;
import ir.calrovan.app.zaltevel.ui.menu.GuideFragment;

/**
 * The concrete subclass must be GuideFragment, because inject() casts this to that type.
 */
public abstract class GuideBaseFragment extends KeyboardAwareFragment {
  public ContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public void inject() {
    // The flag keeps injection to at most once, although both L and K can reach inject().
    if (!injected) {
      injected = true;
      ((GuideComponent) generatedComponent()).inject((GuideFragment) this);
    }
  }

  @Override
  @CallSuper
  public void L(@NonNull Context context) {
    super.L(context);
    // Whichever of L or K runs first creates the wrapper and injects. The later call skips both.
    if (contextWrapper == null) {
      contextWrapper = new y0.a.a.c.c.f(Z, this);
      inject();
    }
  }

  @Override
  @CallSuper
  public void K(@NonNull Activity activity) {
    super.K(activity);
    // Holds on the first attach, or when the existing wrapper resolves through e.b to this same
    // activity.
    x0.f.a.a.a.d(
        contextWrapper == null || y0.a.a.c.c.e.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if (contextWrapper == null) {
      contextWrapper = new y0.a.a.c.c.f(Z, this);
      inject();
    }
  }

  @Override
  public Context k() {
    // Null until L or K has run.
    return contextWrapper;
  }

  @NonNull
  @Override
  public LayoutInflater V(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = r();
    // The inflater is wrapped twice with the fragment's context wrapper.
    LayoutInflater wrappedInflater = LayoutInflater.from(new y0.a.a.c.c.f(inflater, this));
    return LayoutInflater.from(new y0.a.a.c.c.f(wrappedInflater, this));
  }
}
