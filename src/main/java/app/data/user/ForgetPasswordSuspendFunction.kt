/*
 * Forwards a password reset request to the data source and returns its Result unchanged.
 */
package app.data.user

import app.result.Result

suspend fun forgetPasswordSuspendFunction(
    repository: UserRemoteDataSource,
    forgetPasswordParam: ForgetPasswordParamModel
): Result<ApiResponse> =
    repository.requestForgetPassword(forgetPasswordParam)
