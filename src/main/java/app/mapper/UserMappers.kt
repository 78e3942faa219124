package app.mapper

import app.data.userdata.UserCompleteState
import app.user.data.UserDataStatus

// Stored/served account state -> domain state (same names on both sides).
fun UserCompleteState.toUserCompleteState(): UserDataStatus = UserDataStatus.valueOf(name)
