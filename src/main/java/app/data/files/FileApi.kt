/*
 * Declares Retrofit suspend endpoints for file types, file details, request counts, personal file
 * messages, file state and result, club data, status detail and rejection by the user. Every
 * method takes its full address as a @Url argument rather than a fixed path. Each one returns the
 * decoded envelope wrapped in Response, so an HTTP error status does not throw and callers must
 * check it themselves; only transport or decoding failures surface as exceptions.
 */
package app.data.files

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.zaltevel.model.response.ZaltevelPublicResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface FileApi {

    @GET
    suspend fun getFileTypes(
        @Url url: String
    ): Response<ZaltevelDetailPublicResponse<List<PersonalFilesEntity>>>

    @POST
    suspend fun getFileDetails(
        @Url url: String,
        @Body request: FileDetailRequestParamModel
    ): Response<ZaltevelDetailPublicResponse<List<FileDetailRequestEntity>>>

    /**
     * countFileRequests and getPersonalFileMessages post the same body type; this one yields only
     * an Int count inside the envelope.
     */
    @POST
    suspend fun countFileRequests(
        @Url url: String,
        @Body request: PersonalFileMessageParamModel
    ): Response<ZaltevelDetailPublicResponse<Int>>

    @POST
    suspend fun getPersonalFileMessages(
        @Url url: String,
        @Body request: PersonalFileMessageParamModel
    ): Response<ZaltevelDetailPublicResponse<List<PersonalFileMessageEntity>>>

    /**
     * shomareParvande is appended to the given URL as the shomare_parvande query parameter;
     * getFileResult sends it the same way.
     */
    @GET
    suspend fun getFileState(
        @Url url: String,
        @Query("shomare_parvande") shomareParvande: Long
    ): Response<ZaltevelDetailPublicResponse<String>>

    @GET
    suspend fun getFileResult(
        @Url url: String,
        @Query("shomare_parvande") shomareParvande: Long
    ): Response<ZaltevelDetailPublicResponse<FileResultValidationEntity>>

    @GET
    suspend fun getClubDataList(
        @Url url: String
    ): Response<ZaltevelDetailPublicResponse<List<ClubDataEntity>>>

    @POST
    suspend fun getFileStatusDetail(
        @Url url: String,
        @Body request: SubmitReqValidationParamModel
    ): Response<ZaltevelDetailPublicResponse<SubmitReqValidationEntity>>

    /**
     * Unlike the other calls, the reply envelope here has no typed payload.
     */
    @POST
    suspend fun rejectFileByUser(
        @Url url: String,
        @Body request: FileRejectRequestByUserParamModel
    ): Response<ZaltevelPublicResponse>

}
