/*
 * Declares the Retrofit endpoints for user accounts. Every method takes its full address through
 * @Url, so the caller decides where each request goes. Because they are suspend functions
 * returning Response, a non-2xx reply arrives as a Response to inspect rather than as an
 * exception.
 */
package app.data.user

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface UserApi {

    @POST
    suspend fun registerUser(
        @Url toString: String,
        @Body model: RegisterParamModel
    ): Response<ApiResponse>

    @POST
    suspend fun login(
        @Url string: String,
        @Body requestLoginModel: LoginParamModel
    ): Response<UserDetailResponse<LoginEntity>>

    @POST
    suspend fun changePassword(
        @Url string: String,
        @Body changePasswordParamModel: ChangePasswordParamModel
    ): Response<ApiResponse>

    @POST
    suspend fun forgetPassword(
        @Url string: String,
        @Body forgetPasswordParamModel: ForgetPasswordParamModel
    ): Response<ApiResponse>


    /**
     * The only GET here; it sends no body.
     */
    @GET
    suspend fun getUser(
        @Url path: String
    ): Response<UserDetailResponse<LoginEntity>>

    /**
     * Carries the national code and captcha that UserRepository packs into this model.
     */
    @POST
    suspend fun requestCaptcha(
        @Url path: String,
        @Body forgetPasswordVerificationParamModel: ForgetPasswordVerificationParamModel
    ): Response<ApiResponse>

}
