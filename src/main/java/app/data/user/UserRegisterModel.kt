package app.data.user

/** The "user" part of the register request (JSON names from UserRegisterModelAdapter). */
data class UserRegisterModel(val nationalCode: String, val mobile: String, val email: String?)
