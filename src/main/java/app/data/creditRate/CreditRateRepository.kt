/*
 * Wraps credit-rate remote calls in a connectivity check and converts their replies into app
 * Result values. Each public suspend method takes the same path: when the NetworkHandler reports a
 * connection, it runs one remote data source call through safeApiCall, then unwraps the inner data
 * field of a success; otherwise it returns a NetworkError without any request. The injected
 * dependencies are only read, so no state is shared between calls.
 */
package app.data.creditRate

import ir.calrovan.app.base.exception.Exceptions as AppException
import app.network.NetworkHandler
import app.errors.ApiUrls
import app.result.Result
import app.data.document.util.safeApiCall
import javax.inject.Inject

class CreditRateRepository @Inject constructor(
    private val remoteDataSource: CreditRateRemoteDataSource,
    private val networkHandler: NetworkHandler,
    private val urls: ApiUrls
) {


    suspend fun getTimeIdentityConfirmCode(identityCode: String): Result<Int?> {
        // Comparing with true sends any value other than true to the offline branch.
        return if (networkHandler.isConnected == true) {
            val response = safeApiCall(
                call = { remoteDataSource.requestGetTimeIdentityConfirmCodeRequest(identityCode) },
                errorMessage = "Error getting time identity request"
            )
            // A success whose envelope has no data yields Success(null), not an error, so callers
            // must handle a null value.
            when (response) {
                is Result.Success -> Result.Success(response.data.data?.resendWait)
                is Result.Error -> Result.Error(response.exception)
            }
        } else {
            // A NetworkError here means no request was attempted, unlike errors coming from
            // safeApiCall.
            Result.Error(AppException.NetworkError(), null)

        }
    }


    suspend fun getTokenRequest(userId: String): Result<String?> {
        return if (networkHandler.isConnected == true) {
            val response = safeApiCall(
                call = { remoteDataSource.requestGetTokenRequest(userId) },
                errorMessage = "Error getting refId request"
            )
            // Builds the payment address from the configured base and the returned refId, e.g.
            // base B with refId 42 gives B?refId=42; missing data gives Success(null).
            when (response) {
                is Result.Success -> Result.Success(response.data.data?.let { "${urls.PAYMENT_CREDIT_RATE_API_URL}?refId=${it.refId}" })
                is Result.Error -> Result.Error(response.exception)
            }
        } else {
            Result.Error(AppException.NetworkError(), null)

        }
    }

    suspend fun getValidateAndSendLink(identityCode: String, contact: String): Result<String?> {
        return if (networkHandler.isConnected == true) {
            val response = safeApiCall(
                call = { remoteDataSource.requestGetValidateAndSendLinkRequest(identityCode, contact) },
                errorMessage = "Error getting link request"
            )
            // Only the reportLink string is kept from the payload.
            when (response) {
                is Result.Success -> Result.Success(response.data.data?.reportLink)
                is Result.Error -> Result.Error(response.exception)
            }
        } else {
            Result.Error(AppException.NetworkError(), null)

        }
    }

    suspend fun setCustomerInformationRemote(
        creditRateId: String,
        rate: String
    ): Result<CreditRateModel?> {
        return if (networkHandler.isConnected == true) {
            val response = safeApiCall(
                call = { remoteDataSource.requestSetCreditRate(creditRateId, rate) },
                errorMessage = "Error getting personalInfo"
            )
            // This method passes the whole CreditRateModel through instead of a single field.
            when (response) {
                is Result.Success -> Result.Success(response.data.data)
                is Result.Error -> Result.Error(response.exception)
            }
        } else {
            Result.Error(AppException.NetworkError(), null)

        }
    }


}
