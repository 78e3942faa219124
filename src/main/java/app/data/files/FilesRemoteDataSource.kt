/*
 * Wraps the file-related remote calls. Each request method picks an endpoint URL from urls, passes
 * it with its argument to a FileApi method, and turns the raw response into a Result through
 * parseError. The methods share no state beyond the injected service, so they can be called in any
 * order and on their own.
 */
package app.data.files

import app.errors.ApiErrorMapper
import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.zaltevel.model.response.ZaltevelPublicResponse
import app.result.Result

/**
 * Extends ApiErrorMapper so every result goes through the same parseError conversion. The service
 * is the only dependency and is kept for the object's lifetime.
 */
class FilesRemoteDataSource constructor(private val service: FileApi) : ApiErrorMapper() {

    suspend fun requestGetPersonalFile(): Result<ZaltevelDetailPublicResponse<List<PersonalFilesEntity>>> {
        val url = urls.GET_PERSONAL_FILE_API_URL
        val response = service.getFileTypes(url)
        // parseError turns the response into a Result. The payload type follows the declared
        // return type, here a list of PersonalFilesEntity inside the detail response.
        return parseError(response)
    }

    suspend fun requestGetDetailRequest(param: FileDetailRequestParamModel): Result<ZaltevelDetailPublicResponse<List<FileDetailRequestEntity>>> {
        val url = urls.GET_DETAIL_REQUEST_API_URL
        val response = service.getFileDetails(url, param)
        return parseError(response)
    }

    suspend fun requestRejectRequestByUser(param: FileRejectRequestByUserParamModel): Result<ZaltevelPublicResponse> {
        val url = urls.REJECT_REQUEST_BY_USER_API_URL
        val response = service.rejectFileByUser(url, param)
        return parseError(response)
    }

    suspend fun requestSetDisableCustomerFlag(param: PersonalFileMessageParamModel): Result<ZaltevelDetailPublicResponse<Int>> {
        val url = urls.SET_DISABLE_CUSTOMER_FLAG_API_URL
        val response = service.countFileRequests(url, param)
        return parseError(response)
    }

    suspend fun requestSubmitReqValidation(param: SubmitReqValidationParamModel): Result<ZaltevelDetailPublicResponse<SubmitReqValidationEntity>> {
        val url = urls.SUBMIT_REQ_VALIDATION_API_URL
        val response = service.getFileStatusDetail(url, param)
        return parseError(response)
    }

    /**
     * requestId goes to the service as a bare argument next to the URL rather than inside a
     * parameter model, as requestGetResultValidation also does.
     */
    suspend fun requestGetTokenRequest(requestId: Long): Result<ZaltevelDetailPublicResponse<String>> {
        val url = urls.GET_TOKEN_REQUEST_API_URL
        val response = service.getFileState(url, requestId)
        return parseError(response)
    }

    suspend fun requestGetClubData(): Result<ZaltevelDetailPublicResponse<List<ClubDataEntity>>> {
        val url = urls.GET_CLUB_DATA_API_URL
        val response = service.getClubDataList(url)
        return parseError(response)
    }

    suspend fun requestGetPersonalFileMessage(param: PersonalFileMessageParamModel): Result<ZaltevelDetailPublicResponse<List<PersonalFileMessageEntity>>> {
        val url = urls.GET_PERSONAL_FILE_MESSAGE_API_URL
        val response = service.getPersonalFileMessages(url, param)
        return parseError(response)
    }

    suspend fun requestGetResultValidation(requestId: Long): Result<ZaltevelDetailPublicResponse<FileResultValidationEntity>> {
        val url = urls.GET_REQUEST_VALIDATION_API_URL
        val response = service.getFileResult(url, requestId)
        return parseError(response)
    }

}
