package auth.form

import app.data.user.UserRepository

/**
 * Gets its UserRepository through the constructor; the home activity reads the stored user through it.
 */
class ForgetPasswordUseCase(val repository: UserRepository)
