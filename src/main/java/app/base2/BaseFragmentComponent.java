package app.base2;

/**
 * Fragment-level component contract. It declares no members of its own.
 */
public abstract class BaseFragmentComponent implements y0.a.a.b.a, y0.a.a.c.c.a.a_2,
                                                       y0.a.a.c.c.b.d,
                                                       y0.a.b.a {
}
