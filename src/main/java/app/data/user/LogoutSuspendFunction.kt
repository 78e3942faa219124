package app.data.user

import app.result.Result

/**
 * Takes no parameters; the LoginEntity in the response may be null.
 */
suspend fun logoutSuspendFunction(
    repository: UserRemoteDataSource
): Result<UserDetailResponse<LoginEntity?>> =
    repository.requestLogout()
