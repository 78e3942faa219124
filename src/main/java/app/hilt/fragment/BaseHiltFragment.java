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

import w0.o.r0;

/**
 * Base for fragments that wrap both their context and their layout inflater in y0.a.a.c.c.f, and
 * that inject once on first attach.
 */
public abstract class BaseHiltFragment extends Fragment implements y0.a.b.b {
    public ContextWrapper hiltContext;
    public volatile y0.a.a.c.c.e componentManager;
    public final Object componentManagerLock = new Object();

    public BaseHiltFragment() { }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The cast assumes every subclass is a KeyboardAwareFragment; any other subclass fails here
     * with ClassCastException.
     */
    public void inject() {
        ((ComponentInjector) e()).inject((KeyboardAwareFragment) this);
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContext;
        // Rejects a second attach to a different activity, since the wrapped context would still
        // point at the old one.
        x0.f.a.a.a.d(contextWrapper == null
                || y0.a.a.c.c.e.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // Injection runs only while hiltContext is null, so it happens once per instance even if
        // both onAttach overloads are called.
        if (this.hiltContext == null) {
            this.hiltContext = new y0.a.a.c.c.f(super.getContext(), this);
            inject();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (this.hiltContext == null) {
            this.hiltContext = new y0.a.a.c.c.f(super.getContext(), this);
            inject();
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater newInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the same kind of wrapped context that getContext()
        // returns.
        return LayoutInflater.from(new y0.a.a.c.c.f(newInflater, this));
    }

    // Lazily creates the component manager; double-checked so only one instance is made.
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new y0.a.a.c.c.e(this);
                }
            }
        }
        return componentManager.e();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Null until the first onAttach; this class never clears it afterwards.
        return hiltContext;
    }

    @NonNull
    @Override
    public r0.b getDefaultViewModelProviderFactory() {
        r0.b factory = x0.f.a.a.a.r(x0.f.a.a.a.k(this, y0.a.a.c.b.b.class).a());
        // Uses the standard factory only when the lookup yields null.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
