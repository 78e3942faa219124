/*
 * Empty abstract root type that BaseExtension extends; it declares no members.
 */
package app.base;

public abstract class Base {
}
