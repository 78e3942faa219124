/*
 * Fetches user data from the URL supplied by getUrls and passes the Retrofit response to
 * handleResponse, both inherited from ApiErrorMapper.
 */
package app.data.userdata

import app.errors.ApiErrorMapper
import app.zaltevel.model.response.ZaltevelDetailPublicResponse as DetailPublicResponse
import app.result.Result

class UserDataRemoteDataSource
(private val service: UserDataService) : ApiErrorMapper() {

  suspend fun requestGetUserData(): Result<DetailPublicResponse<UserDataEntity>> =
    handleResponse(service.fetchUserData(getUrls().GET_USER_DATA_API_URL))

}
