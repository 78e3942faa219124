package app.zaltevel.ui.user.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.fragment.KeyboardAwareFragment;
import ir.calrovan.app.zaltevel.ui.user.UserHomePageFragment;

/**
 * Injection is guarded by its own flag, so inject() runs at most once even if it is called
 * directly.
 */
public abstract class BaseUserHomePageFragment extends KeyboardAwareFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((UserHomePageInjector) e()).injectUserHomePage((UserHomePageFragment) this);
        }
    }

    @Override
    public void K(Activity activity) {
        super.K(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must resolve to the same activity that the existing wrapper was built
        // for.
        x0.f.a.a.a.d(contextWrapper == null || y0.a.a.c.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            ContextWrapper wrapper = fragmentContextWrapper;
            this.contextWrapper = new y0.a.a.c.c.f(wrapper, this);
            inject();
        }
    }

    @Override
    public void L(Context context) {
        super.L(context);
        if (this.contextWrapper == null) {
            ContextWrapper wrapper = fragmentContextWrapper;
            this.contextWrapper = new y0.a.a.c.c.f(wrapper, this);
            inject();
        }
    }

    @Override
    public LayoutInflater V(Bundle savedInstanceState) {
        LayoutInflater result = r();
        // Wraps the inflater twice, with each wrapper tied to this fragment.
        return LayoutInflater.from(new y0.a.a.c.c.f(LayoutInflater.from(new y0.a.a.c.c.f(result, this)), this));
    }

    @Override
    public Context k() {
        // Null until the first attach creates the wrapper.
        return this.contextWrapper;
    }
}
