/*
 * Coordinates user account actions between a remote and a local data source. Each remote action
 * first checks connectivity and returns a NetworkError without calling out when offline. Otherwise
 * the call runs inside DocumentHelper.safeApiCall, and the Result is mapped so that callers learn
 * only success or the exception. Login additionally saves the returned data locally. Logout clears
 * the local user on every path, whatever the network or the server does.
 */
package app.data.user

import app.data.document.util.DocumentHelper
import ir.calrovan.app.base.exception.Exceptions as AppException
import app.network.NetworkHandler
import app.result.Result
import kotlinx.coroutines.withContext

class UserRepository(
    val localDataSource: UserLocalDataSource,
    val remoteDataSource: UserRemoteDataSource,
    val networkHandler: NetworkHandler
) {

    //    Change Password APIs
    suspend fun changePasswordUserRemote(changePasswordParam: ChangePasswordParamModel): Result<Unit> {
        // When offline, no request is attempted.
        if (!networkHandler.isConnected())
            return Result.Error(AppException.NetworkError())

        // The payload of a success is discarded, and an error is rebuilt from its exception alone.
        return when (val result =
            DocumentHelper.safeApiCall(
                call = { remoteDataSource.requestChangePassword(changePasswordParam) },
                errorMessage = "Error getting register"
            )) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> Result.Error(result.exception)
        }
    }

    //    Send Forget Password request APIs
    suspend fun forgetPasswordRemote(forgetPasswordParam: ForgetPasswordParamModel): Result<Unit> {
        if (!networkHandler.isConnected())
            return Result.Error(AppException.NetworkError())

        return when (val result =
            DocumentHelper.safeApiCall(
                call = { remoteDataSource.requestForgetPassword(forgetPasswordParam) },
                errorMessage = "Error getting Forget Password"
            )) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> Result.Error(result.exception)
        }
    }

    //    Send Verification code to Server
    suspend fun forgetPasswordVerificationCodeRemote(
        nationalCode: String,
        captcha: String
    ): Result<Unit> {
        if (!networkHandler.isConnected())
            return Result.Error(AppException.NetworkError())

        // The two strings are packed into the request model here, so callers never build it
        // themselves.
        val forgetPasswordVerificationParam =
            ForgetPasswordVerificationParamModel(nationalCode, captcha)

        return when (val result =
            DocumentHelper.safeApiCall(
                call = {
                    remoteDataSource.requestForgetPasswordVerificationCode(
                        forgetPasswordVerificationParam
                    )
                },
                errorMessage = "Error getting Forget Password Verification"
            )) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> Result.Error(result.exception)
        }
    }


    suspend fun getLoginRemote(loginParam: LoginParamModel): Result<Boolean> {
        if (!networkHandler.isConnected())
            return Result.Error(AppException.NetworkError())

        return when (val result =
            DocumentHelper.safeApiCall(
                call = { remoteDataSource.requestGetLogin(loginParam) },
                errorMessage = "Error getting login"
            )) {
            is Result.Error -> Result.Error(result.exception)
            is Result.Success -> {
                // Store the logged-in user locally
                withContext(localDataSource.dispatchers.io) {
                    localDataSource.saveUser(result.data)
                }
                // True is returned only after saveUser finishes on the io dispatcher. saveUser
                // runs outside safeApiCall, so an exception it throws leaves this method instead
                // of becoming a Result.Error.
                Result.Success(true)
            }
        }
    }


    //    Send Logout Request
    suspend fun logoutRemote(): Result<Boolean> {
        // Even offline the local user is cleared, yet the result is still an Error. When clearing
        // succeeds, its data rides along as the second argument, so the caller can tell that the
        // local state is gone.
        if (!networkHandler.isConnected()) {
            val result = localDataSource.clearUser()
            return when (result) {
                is Result.Success -> Result.Error(AppException.NetworkError(), result.data)
                is Result.Error -> Result.Error(AppException.NetworkError())
            }
        } else {
            val resultRemote =
                DocumentHelper.safeApiCall(
                    call = { logoutSuspendFunction(remoteDataSource) },
                    errorMessage = "Error logout"
                )
            // Every branch calls clearUser, so the device ends logged out even when the server
            // rejects the request. On remote success, clearUser's own result is returned
            // unchanged.
            when (resultRemote) {
                is Result.Success ->
                    return localDataSource.clearUser()
                is Result.Error -> {
                    // If the remote call failed but the local clear worked, the result is
                    // Error(remote exception, local data). If both failed, only the remote
                    // exception is reported.
                    when (val resultLocal = localDataSource.clearUser()) {
                        is Result.Success -> return Result.Error(resultRemote.exception, resultLocal.data)
                        is Result.Error -> return Result.Error(resultRemote.exception)
                    }
                }
            }
        }
    }

    //    Send Register Request
    suspend fun registerUserRemote(
        registerParam: RegisterParamModel
    ): Result<Unit> {
        // Same pattern as the other actions: check connectivity first, then report success as
        // Unit.
        if (!networkHandler.isConnected())
            return Result.Error(AppException.NetworkError())

        return when (val result =
            DocumentHelper.safeApiCall(
                call = { remoteDataSource.requestRegisterUser(registerParam) },
                errorMessage = "Error getting register"
            )) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> Result.Error(result.exception)
        }
    }

}
