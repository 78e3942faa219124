package app.data.user

import app.result.Result

/**
 * Takes no parameters but the data source.
 */
suspend fun logoutSuspendFunction(
    repository: UserRemoteDataSource
): Result<UserDetailResponse<LoginEntity>> =
    repository.requestLogout()
