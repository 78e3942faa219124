/*
 * Calls the personal-data endpoint at urls.GET_PERSONAL_DATA_API_URL and passes the Retrofit
 * response to the inherited checkApiResult, which yields a Result.
 */
package app.personaldata

import app.errors.ApiErrorMapper
import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

class PersonalDataRemoteDataSource(
    private val service: PersonalDataApi
) : ApiErrorMapper() {

    suspend fun fetchPersonalData(): Result<ZaltevelDetailPublicResponse<List<PersonalDataEntity>>> {
        val url = urls.GET_PERSONAL_DATA_API_URL
        return checkApiResult(service.requestPersonalData(getPersonalDataApiUrl = url))
    }

}
