/*
 * Forwards registration parameters to the data source and returns its Result unchanged.
 */
package app.data.user

import app.result.Result

suspend fun registerUserSuspendFunction(
    repository: UserRemoteDataSource,
    registerParam: RegisterParamModel
): Result<ApiResponse> =
    repository.requestRegisterUser(registerParam)
