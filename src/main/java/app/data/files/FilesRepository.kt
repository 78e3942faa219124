/*
 * Wraps each file-related remote request in an availability check and a shared error wrapper,
 * turning the server reply into an app-level Result. Each suspend method first asks networkHandler
 * whether the network is up; if not, it returns Result.Error with a NetworkError and never touches
 * remoteDataSource. Otherwise it runs the matching remoteDataSource request through safeApiCall
 * with its own error message. On success it unwraps the reply's data field, and on failure it
 * passes the exception on. The class keeps no state of its own besides the three injected
 * collaborators, so the methods can be called in any order.
 */
package app.data.files

import app.errors.ApiUrls
import app.network.NetworkHandler
import ir.calrovan.app.base.exception.Exceptions.NetworkError
import app.result.Result
import app.data.document.util.safeApiCall

/**
 * urls is read only by getTokenRequest, to build the payment page address.
 */
class FilesRepository(
    private val remoteDataSource: FilesRemoteDataSource,
    private val networkHandler: NetworkHandler,
    private val urls : ApiUrls
) {

    /**
     * The server's reply body is discarded; a successful call is reported as plain true.
     */
    suspend fun rejectRequestByUser(reqRejectRequestByUser : FileRejectRequestByUserParamModel): Result<Boolean> {
        if (!networkHandler.isNetworkAvailable()) {
            // The offline check runs before safeApiCall, so no request is attempted without a
            // network.
            return Result.Error(NetworkError(), null)
        }
        // Binding result inside the when subject lets each branch use the smart-cast Success or
        // Error value.
        return when (val result = safeApiCall(
            call = { remoteDataSource.requestRejectRequestByUser(reqRejectRequestByUser) },
            errorMessage = "Error reject request by user"
        )) {
            is Result.Success -> {
                Result.Success(true)
            }
            is Result.Error -> Result.Error(result.exception, false)
        }
    }

    /**
     * The response data is a token that is turned into a full payment page URL, not returned as
     * is.
     */
    suspend fun getTokenRequest(reqID: Long): Result<String> {
        if (!networkHandler.isNetworkAvailable()) {
            return Result.Error(NetworkError(), null)
        }
        return when (val result = safeApiCall(
            call = { remoteDataSource.requestGetTokenRequest(reqID) },
            errorMessage = "Error getting Token request"
        )) {
            is Result.Success -> {
                // For example, a token of abc yields PAYMENT_PAGE_API_URL followed by ?token=abc;
                // the token is inserted as received.
                val tokenUrl = "${urls.PAYMENT_PAGE_API_URL}?token=${result.data.data}"
                Result.Success(tokenUrl)
            }
            is Result.Error -> Result.Error(result.exception)
        }
    }

    suspend fun getClubDataRemote(): Result<List<ClubDataEntity>> {
        if (!networkHandler.isNetworkAvailable()) {
            return Result.Error(NetworkError(), null)
        }
        return when (val result = safeApiCall(
            call = { remoteDataSource.requestGetClubData() },
            errorMessage = "Error getting Club data"
        )) {
            is Result.Success -> {
                // A null list from the server becomes an empty list, so callers see success with
                // no items rather than null.
                Result.Success(result.data.data ?: emptyList())
            }
            is Result.Error -> Result.Error(result.exception)
        }
    }

    suspend fun getResultValidationRemote(requestFileID: Long): Result<FileResultValidationEntity> {
        if (!networkHandler.isNetworkAvailable()) {
            return Result.Error(NetworkError(), null)
        }
        return when (val result = safeApiCall(
            call = { remoteDataSource.requestGetResultValidation(requestFileID) },
            errorMessage = "Error getting request validation"
        )) {
            is Result.Success -> {
                // The payload is unwrapped with the not-null assertion, so this branch expects the
                // server to have sent data.
                Result.Success(result.data.data!!)
            }
            is Result.Error -> Result.Error(result.exception)
        }
    }

    suspend fun getDetailRequestRemote(reqModel: FileDetailRequestParamModel): Result<List<FileDetailRequestEntity>> {
        if (!networkHandler.isNetworkAvailable()) {
            return Result.Error(NetworkError(), null)
        }
        return when (val result = safeApiCall(
            call = { remoteDataSource.requestGetDetailRequest(reqModel) },
            errorMessage = "Error getting detail request"
        )) {
            is Result.Success -> {
                // As with the club data, a missing list is reported as an empty one.
                Result.Success(result.data.data ?: emptyList())
            }
            is Result.Error -> Result.Error(result.exception)
        }
    }

    suspend fun getPersonalFileRemote(): Result<List<PersonalFilesEntity>> {
        if (!networkHandler.isNetworkAvailable()) {
            return Result.Error(NetworkError(), null)
        }
        return when (val result = safeApiCall(
            call = { remoteDataSource.requestGetPersonalFile() },
            errorMessage = "Error getting personal Files"
        )) {
            is Result.Success -> {
                Result.Success(result.data.data ?: emptyList())
            }
            is Result.Error -> Result.Error(result.exception)
        }
    }

    /**
     * The result is a number taken from the reply, with -1 standing in for a missing value.
     */
    suspend fun setDisableCustomerFlag(disableCustomerFlagParam: PersonalFileMessageParamModel): Result<Int> {
        if (!networkHandler.isNetworkAvailable()) {
            return Result.Error(NetworkError(), null)
        }
        return when (val result = safeApiCall(
            call = { remoteDataSource.requestSetDisableCustomerFlag(disableCustomerFlagParam) },
            errorMessage = "Error set customer flag"
        )) {
            is Result.Success -> {
                // A null data field falls back to -1, and the error branch below also carries -1,
                // so callers get -1 both when data is missing and when the call fails.
                Result.Success(result.data.data as Int? ?: -1)
            }
            is Result.Error -> Result.Error(result.exception, -1)
        }
    }

    suspend fun getPersonalFileMessageRemote(reqModel: PersonalFileMessageParamModel): Result<List<PersonalFileMessageEntity>> {
        if (!networkHandler.isNetworkAvailable()) {
            return Result.Error(NetworkError(), null)
        }
        return when (val result = safeApiCall(
            call = { remoteDataSource.requestGetPersonalFileMessage(reqModel) },
            errorMessage = "Error getting personal File Message"
        )) {
            is Result.Success -> {
                // A missing message list is returned as an empty list.
                Result.Success(result.data.data ?: emptyList())
            }
            is Result.Error -> Result.Error(result.exception)
        }
    }

    suspend fun submitReqValidation(reqParam: SubmitReqValidationParamModel): Result<SubmitReqValidationEntity> {
        if (!networkHandler.isNetworkAvailable()) {
            return Result.Error(NetworkError(), null)
        }
        return when (val result = safeApiCall(
            call = { remoteDataSource.requestSubmitReqValidation(reqParam) },
            errorMessage = "Error submit Request Validation"
        )) {
            is Result.Success -> {
                // Like the validation result, the payload is unwrapped with the not-null
                // assertion.
                Result.Success(result.data.data!!)
            }
            is Result.Error -> Result.Error(result.exception)
        }
    }
}
