package app.zaltevel.ui.user.password;

/**
 * ActionUserForgetPasswordToVerification takes an instance of it but never reads it.
 */
public class UserForgetPasswordFragmentDirections {
    public static ActionUserForgetPasswordToVerification actionUserForgetPasswordToVerification(String nationalCode) {
        return new ActionUserForgetPasswordToVerification(nationalCode, null);
    }
}
