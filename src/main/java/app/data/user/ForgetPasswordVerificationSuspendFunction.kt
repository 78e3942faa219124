/*
 * Sends the national code and verification code through the data source's verification request and
 * returns its Result as is.
 */
package app.data.user

import app.result.Result

suspend fun forgetPasswordVerificationSuspendFunction(
    repository: UserRemoteDataSource,
    forgetPasswordVerificationParam: ForgetPasswordVerificationParamModel
): Result<ApiResponse> =
    repository.requestForgetPasswordVerificationCode(forgetPasswordVerificationParam)
