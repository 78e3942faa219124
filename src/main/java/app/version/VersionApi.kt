/*
 * Retrofit endpoint that posts a GetVersionParam to a URL given at call time and returns the
 * wrapped list of version records.
 */
package app.version

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface VersionApi {
    @POST
    suspend fun fetchVersion(@Url url: String, @Body param: GetVersionParam): Response<ZaltevelDetailPublicResponse<List<VersionEntity>>>
}
