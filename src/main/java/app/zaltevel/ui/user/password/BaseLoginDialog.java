package app.zaltevel.ui.user.password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import ir.calrovan.app.zaltevel.ui.user.LoginDialog;

/**
 * Base for LoginDialog. injectIfNecessary casts this to LoginDialog, so any other subclass fails
 * with ClassCastException.
 */
public abstract class BaseLoginDialog extends w0.l.b.c implements y0.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile y0.a.a.c.c.e componentManager;
    public final Object componentLock = new Object();

    @Override
    public void K(Activity activity) {
        G = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes only when no wrapper exists yet or the existing one resolves to this same
        // activity. Otherwise the stated message is raised.
        x0.f.a.a.a.d(contextWrapper == null || y0.a.a.c.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void L(Context context) {
        super.L(context);
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        // The null check makes injection one-time: later attach calls keep the first wrapper and
        // skip injection.
        if (this.contextWrapper == null) {
            Context context = super.k();
            this.contextWrapper = new y0.a.a.c.c.f(context, this);
            ((LoginDialogInjector) e()).injectLoginDialog((LoginDialog) this);
        }
    }

    @Override
    public LayoutInflater V(Bundle savedInstanceState) {
        LayoutInflater inflater = super.V(savedInstanceState);
        return LayoutInflater.from(new y0.a.a.c.c.f(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object e() {
        // The field is volatile, so a thread that skips the lock still sees a fully built
        // instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new y0.a.a.c.c.e(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public Context k() {
        // Returns null until injectIfNecessary has created the wrapper.
        return contextWrapper;
    }

    // Prefers the factory supplied by the component, falling back to the default one.
    @Override
    public w0.o.r0.b l() {
        w0.o.r0.b factory = x0.f.a.a.a.r(x0.f.a.a.a.k(this, y0.a.a.c.b.b.class).a());
        if (factory != null) {
            return factory;
        }
        return super.l();
    }
}
