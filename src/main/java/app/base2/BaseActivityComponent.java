package app.base2;

/**
 * Activity component contract. Listing HomeActivityInjector here is what lets BaseActivity's cast
 * succeed.
 */
public abstract class BaseActivityComponent implements y0.a.a.c.b.a, y0.a.a.c.c.e.a, y0.a.b.a,
                                                       HomeActivityInjector {
}
