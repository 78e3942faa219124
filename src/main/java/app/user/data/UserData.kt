package app.user.data

/**
 * Describes a user's completion status, state id, phones, username and role; only the status is
 * non-null.
 */
data class UserData(
    val isComplete: UserDataStatus,
    val stateId: Int?,
    val phones: List<String>?,
    val username: Long?,
    val role: UserDataRole?
)
