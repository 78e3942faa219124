/*
 * A constant table of resource ids, kept in one static int array.
 */
package app.ui.pin;

/** Styleable attribute ids. */
public final class PinAttrIds {
    public static final int[] attrIds = {2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
            2130969213, 2130969214, 2130969215, 2130969216, 2130969217};
}
