package app.user.data

/**
 * Pairs two optional role strings, each null unless given.
 */
data class UserDataRole(
    val en: String? = null,
    val fa: String? = null
)
