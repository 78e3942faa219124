/*
 * Retrofit endpoints that load and submit personal information. Each call takes its full address
 * through @Url, so the caller picks the endpoint. Every method suspends and returns the raw
 * Response, so callers check the HTTP status before reading the wrapped body.
 */
package app.data.personalinfo

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.zaltevel.model.response.ZaltevelPublicResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface PersonalInfoApi {

    @GET
    suspend fun getPersonalInfo(@Url url: String): Response<ZaltevelDetailPublicResponse<PersonalInfoModel>>

    @POST
    suspend fun insertPersonalInfoSendModel(@Url url: String, @Body personalInfoSendModel: PersonalInfoSendModel): Response<ZaltevelPublicResponse>

    @POST
    suspend fun insertGovernmentalInfo(@Url url: String, @Body body: PersonalInfoClubParam): Response<ZaltevelDetailPublicResponse<PersonalInfoClubModel>>

    /**
     * Posts a file model and gets a string payload back inside the detail wrapper.
     */
    @POST
    suspend fun insertFreeJobInfo(@Url url: String, @Body body: DownloadFileModel): Response<ZaltevelDetailPublicResponse<String>>
}
