/*
 * Declares Retrofit POST endpoints whose full address is supplied per call through @Url, each
 * sending a JSON body and returning the raw HTTP response around a DetailPublicResponse payload.
 */
package app.data.creditRate

import app.zaltevel.model.response.ZaltevelDetailPublicResponse as DetailPublicResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CreditRateApi {

    /**
     * Returning Response rather than the body means non-2xx statuses arrive as values instead of
     * exceptions, so callers must inspect the status themselves.
     */
    @POST
    suspend fun requestTimeIdentity(
        @Url url: String,
        @Body customerInformationModel: PersonalNumberModel,
    ): Response<DetailPublicResponse<ResendWaitModel>>

    @POST
    suspend fun requestToken(
        @Url url: String,
        @Body customerInformationModel: ValidateAndSendLinkModel,
    ): Response<DetailPublicResponse<ReportLinkModel>>


    @POST
    suspend fun validateAndSendLink(
        @Url url: String,
        @Body customerInformationModel: CustomerInformationModel,
    ): Response<DetailPublicResponse<CreditRateModel>>

    @POST
    suspend fun setPersonalInfo(
        @Url url: String,
        @Body customerInformationModel: PersonalNumberModel,
    ): Response<DetailPublicResponse<RefIdModel>>

}
