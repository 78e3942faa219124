/*
 * Forwards a password change request to the data source and returns its Result unchanged.
 */
package app.data.user

import app.result.Result

suspend fun changePasswordSuspendFunction(
    repository: UserRemoteDataSource,
    changePasswordParam: ChangePasswordParamModel
): Result<ApiResponse> =
    repository.requestChangePassword(changePasswordParam)
