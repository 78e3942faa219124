/*
 * Wraps each personal-info endpoint call on PersonalInfoApi: every method picks a URL from urls,
 * sends it with any body to the service, and passes the raw response to the inherited parseError
 * to obtain a Result.
 */
package app.data.personalinfo

import app.errors.ApiErrorMapper
import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.zaltevel.model.response.ZaltevelPublicResponse
import app.result.Result

class PersonalInfoRemoteDataSource(
    private val service: PersonalInfoApi
) : ApiErrorMapper() {
    /**
     * Posts fileModel through insertFreeJobInfo and expects a String payload in the detail
     * response.
     */
    suspend fun requestGetDownloadFile(fileModel: DownloadFileModel): Result<ZaltevelDetailPublicResponse<String>> {
        val url = urls.GET_DOWNLOAD_FILE_API_URL
        val response = service.insertFreeJobInfo(url = url, fileModel)
        return parseError(response)
    }

    suspend fun requestGetPersonalInfo(): Result<ZaltevelDetailPublicResponse<PersonalInfoModel>> {
        val url = urls.GET_PERSONAL_INFO_API_URL
        val response = service.getPersonalInfo(url)
        return parseError(response)
    }

    suspend fun requestGetPersonalInfoClub(unionId: String): Result<ZaltevelDetailPublicResponse<PersonalInfoClubModel>> {
        val url = urls.GET_PERSONAL_INFO_CLUB_API_URL
        // Wraps unionId in a request body, since the service call takes a parameter object.
        val param = PersonalInfoClubParam(unionId)
        val response = service.insertGovernmentalInfo(url = url, param)
        return parseError(response)
    }

    suspend fun requestSetPersonalInfo(personalInfo: PersonalInfoSendModel): Result<ZaltevelPublicResponse> {
        val url = urls.SET_PERSONAL_INFO_API_URL
        val response = service.insertPersonalInfoSendModel(url = url, personalInfo)
        return parseError(response)
    }
}
