/*
 * Forwards login parameters to the data source and yields a Result of UserEntity.
 */
package app.data.user

import app.result.Result

suspend fun loginSuspendFunction(
    repository: UserRemoteDataSource,
    loginParam: LoginParamModel
): Result<UserEntity> =
    repository.requestGetLogin(loginParam)
