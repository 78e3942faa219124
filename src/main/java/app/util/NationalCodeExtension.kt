package app.util

/** The extension form the use cases call ("…".isValidNationalCode()); same rule as isValidNationalCode(String). */
@JvmName("isValidNationalCodeOf")
fun String.isValidNationalCode(): Boolean = isValidNationalCode(this)
