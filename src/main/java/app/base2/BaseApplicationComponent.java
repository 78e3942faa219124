package app.base2;

/**
 * Application component contract. AppInjector here is what lets BaseApplication's cast succeed.
 */
public abstract class BaseApplicationComponent implements y0.a.a.c.c.b.b_2, y0.a.b.a,
                                                          AppInjector {
}
