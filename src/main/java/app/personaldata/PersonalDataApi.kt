/*
 * Retrofit GET endpoint whose full URL is supplied on each call, returning the raw response that
 * wraps a list of personal-data entities.
 */
package app.personaldata

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import retrofit2.Response as a0
import retrofit2.http.GET as f
import retrofit2.http.Url as y

interface PersonalDataApi {

    @f
    suspend fun requestPersonalData(@y getPersonalDataApiUrl: String): a0<ZaltevelDetailPublicResponse<List<PersonalDataEntity>>>

}
