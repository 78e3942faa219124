/*
 * Holds only a UserRepository passed in; it declares no methods.
 */
package auth.form

import app.data.user.UserRepository

class ChangePasswordUseCase(val repository: UserRepository)
