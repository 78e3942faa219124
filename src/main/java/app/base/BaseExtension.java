/*
 * Empty abstract subclass of Base that adds no members of its own.
 */
package app.base;

public abstract class BaseExtension extends Base {
}
