/*
 * Fetches the captcha for callers. It checks connectivity first, then calls the remote data source
 * through safeApiCall, and finally unwraps the response envelope down to its data field.
 */
package app.captcha.data

import ir.calrovan.app.base.exception.Exceptions as AppException
import app.result.Result
import app.network.NetworkHandler
import app.data.document.util.safeApiCall

class CaptchaRepository(
    private val remoteDataSource: CaptchaRemoteDataSource,
    private val networkHandler: NetworkHandler
) {

    suspend fun getCaptchaRemote(): Result<CaptchaEntity?> {
        // With no network the method returns a NetworkError at once and makes no request.
        if (!networkHandler.isNetworkAvailable())
        return Result.Error(AppException.NetworkError())

        // On success only the envelope's inner data is kept, and it may be null; on error the
        // exception passes through unchanged.
        return when (val response = safeApiCall(
            call = { remoteDataSource.getCaptcha() },
            errorMessage = "Error getting captcha"
        )) {
            is Result.Success -> Result.Success(response.data.data)
            is Result.Error -> Result.Error(response.exception)
        }
    }
}
