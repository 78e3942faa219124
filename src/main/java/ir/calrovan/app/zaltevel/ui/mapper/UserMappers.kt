package ir.calrovan.app.zaltevel.ui.mapper

import app.domain.userdata.UserDataState
import app.user.data.UserDataStatus

// Domain account state -> the state the screens route on (same names on both sides).
fun UserDataStatus.toUserCompleteStateView(): UserDataState = UserDataState.valueOf(name)
