package app.user.data

/**
 * Lists the completion states that UserData.isComplete can hold.
 */
enum class UserDataStatus {
    Empty,
    Error,
    Default,
    NoPasswordChangeAndNoUserInfoAdded,
    PasswordChangeButNoUserInfoAdded,
    PasswordChangeAndUserInfoAdded
}
