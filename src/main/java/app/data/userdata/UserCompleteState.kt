package app.data.userdata

/**
 * Progress of the user's password change and profile completion; [code] is the value that gets stored.
 */
enum class UserCompleteState(val code: String) {
  Empty("Empty"),
  Error("Error"),
  Default("Default"),
  /**
   * In the code, the first digit is the password change and the second is user info added.
   */
  NoPasswordChangeAndNoUserInfoAdded("00"),
  PasswordChangeButNoUserInfoAdded("10"),
  PasswordChangeAndUserInfoAdded("11");

  companion object
}
