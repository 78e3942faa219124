/*
 * Declares one GET call whose full address is passed per call through @Url, returning the raw
 * Retrofit response.
 */
package app.data.userdata

import app.zaltevel.model.response.ZaltevelDetailPublicResponse as DetailPublicResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * REST API access points
 */
interface UserDataService {

  @GET
  suspend fun fetchUserData(
    @Url userDataApiUrl: String
  ): Response<DetailPublicResponse<UserDataEntity>>
}
