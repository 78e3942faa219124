/*
 * Declares one inject method that takes a FilesListFragment; implementations supply its behavior.
 */
package app.files.navigation;

import ir.calrovan.app.zaltevel.ui.files.FilesListFragment;

public interface  FilesListFragmentInjector {
    void inject(FilesListFragment fragment);
}
