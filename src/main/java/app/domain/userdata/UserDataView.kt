/*
 * Holds a user's completion state with an optional state id, phones, username and role.
 */
package app.domain.userdata

data class UserDataView(

    val isComplete: UserDataState,

    val stateId: Int?,

    val phones: List<String>?,

    val username: Long?,

    val role: UserDataRoleView?
)
