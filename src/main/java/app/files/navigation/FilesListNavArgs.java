/*
 * Declares no fields or methods, so its instances carry no state.
 */
package app.files.navigation;

public class FilesListNavArgs {
}
