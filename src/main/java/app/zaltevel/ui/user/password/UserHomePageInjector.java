/*
 * BaseUserHomePageFragment casts its component to this to inject the fragment.
 */
package app.zaltevel.ui.user.password;

import ir.calrovan.app.zaltevel.ui.user.UserHomePageFragment;

public interface UserHomePageInjector {
    void injectUserHomePage(UserHomePageFragment userHomePageFragment);
}
