package app.data.user

/** The "user" part of the login request (JSON names from UserLoginModelAdapter). */
data class UserLoginModel(val username: String, val password: String, val rememberMe: Boolean)
