/*
 * Fetches personal info by delegating to the remote data source and returning its result
 * unchanged.
 */
package app.data.personalinfo

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

suspend fun getPersonalInfoSuspendLambda(
  service: PersonalInfoRemoteDataSource
): Result<ZaltevelDetailPublicResponse<PersonalInfoModel>> {
    return service.requestGetPersonalInfo()
}
