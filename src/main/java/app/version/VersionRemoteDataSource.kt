/*
 * Fetches version records over the network by posting a fixed version number and turning the HTTP
 * response into a Result. safeApiCall wraps this with an error message.
 */
package app.version

import app.errors.ApiErrorMapper
import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result
import app.data.document.util.safeApiCall

class VersionRemoteDataSource(
    private val service: VersionApi
) : ApiErrorMapper() {

    suspend fun getVersion(): Result<ZaltevelDetailPublicResponse<List<VersionEntity>>> {
        return safeApiCall(
            { requestGetVersion() },
            "Error getting Version"
        )
    }

    suspend fun requestGetVersion(): Result<ZaltevelDetailPublicResponse<List<VersionEntity>>> {
        // Always sends 172010100 to the URL taken from getUrls().
        return parseError(service.fetchVersion(getUrls().VERSION_API_URL, GetVersionParam(172010100)))

    }

}
