/*
 * BaseLoginDialog casts its component to this to inject a LoginDialog.
 */
package app.zaltevel.ui.user.password;

import ir.calrovan.app.zaltevel.ui.user.LoginDialog;

public interface LoginDialogInjector {
    void injectLoginDialog(LoginDialog loginDialog);
}
