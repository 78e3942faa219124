/*
 * Sends user account requests through UserApi, covering registration, password reset and change,
 * verification codes, login and logout. Each request goes to an endpoint taken from urls(), and
 * the HTTP response is turned into a Result by parseError from ApiErrorMapper. Login also resets
 * the shared AuthHeaderInterceptor values and builds a UserEntity from the response body.
 */
package app.data.user

import app.data.network.AuthHeaderInterceptor
import app.errors.ApiErrorMapper
import ir.calrovan.app.base.exception.Exceptions.MessageException
import app.result.Result

class UserRemoteDataSource(
        private val service: UserApi,
        private val customInterceptor: AuthHeaderInterceptor
) : ApiErrorMapper() {

    suspend fun requestRegisterUser(participantModel: RegisterParamModel): Result<ApiResponse> {
        val result = service.registerUser(urls().REGISTER_API_URL, participantModel)
        return result.parseError()

    }

    suspend fun requestForgetPassword(participantModel: ForgetPasswordParamModel): Result<ApiResponse> {
        val response = service.forgetPassword(urls().FORGET_PASSWORD_API_URL, participantModel)
        return response.parseError()
    }

    suspend fun requestChangePassword(participantModel: ChangePasswordParamModel): Result<ApiResponse> {
        val response = service.changePassword(urls().CHANGE_PASSWORD_API_URL, participantModel)
        return response.parseError()
    }

    suspend fun requestForgetPasswordVerificationCode(participantModel: ForgetPasswordVerificationParamModel)
            : Result<ApiResponse> {
        val response = service.requestCaptcha(urls().FORGET_PASSWORD_VERIFICATION_API_URL, participantModel)
        return response.parseError()
    }


    suspend fun requestGetLogin(participantModel: LoginParamModel): Result<UserEntity> {

        // The shared interceptor's CSRF token and cookie are cleared before the request, so values
        // from any earlier session are no longer held there.
        customInterceptor.csrfToken = null
        customInterceptor.cookie = null
        //call api
        val result = service.login(urls().LOGIN_API_URL, participantModel)

        var userEntity: UserEntity? = null
        if (result.isSuccessful) {
            result.body()?.apply {
                // The status is compared ignoring case, so "SUCCESS" also counts; any other status
                // falls through to the error returns below.
                if (this.status.equals("success", false)) {
                    // The token holds a cookie; keep only the part from "hash=" up to the next ';'
                    val tokenHash = this.data?.token
                            ?.let { it.substring(it.indexOf("hash=")) }
                            ?.let { it.substring(0, it.indexOf(";").takeIf { i -> i >= 0 } ?: it.length) }
                    // A UserEntity is built only when both the extracted hash and the body's
                    // csrfToken are non-null, and the username comes from the request, not the
                    // response; for example, a token "sid=1; hash=ab; path=/" yields "hash=ab".
                    tokenHash?.let {
                        this.data?.csrfToken?.let { csrfToken ->
                            userEntity = UserEntity(participantModel.user.username,
                                    csrfToken,
                                    tokenHash)
                        }
                    }
                    return Result.Success(userEntity as UserEntity)
                }
            }
        }
        // Reached on a non-success status (the message comes from the body's error data) or on an
        // HTTP failure (the error body is parsed as for every other call).
        if (!result.isSuccessful) return Result.Error((result.parseError() as Result.Error).exception, null)
        return Result.Error(MessageException(result.body()?.error?.data), null)
    }

    /**
     * Logout is sent through service.getUser with the logout URL, and its response is parsed like
     * the other calls.
     */
    suspend fun requestLogout(): Result<UserDetailResponse<LoginEntity>> {
        val response = service.getUser(urls().LOGOUT_API_URL)
        return response.parseError()
    }
}
