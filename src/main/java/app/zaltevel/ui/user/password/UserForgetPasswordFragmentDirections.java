package app.zaltevel.ui.user.password;

/**
 * Has no members. ActionUserForgetPasswordToVerification takes an instance of it but never reads
 * it.
 */
public class UserForgetPasswordFragmentDirections {
}
