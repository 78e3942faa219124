/*
 * Binds a data source and one PersonalInfoSendModel, so invoking the instance sends that stored
 * model each time.
 */
package app.data.personalinfo

import app.zaltevel.model.response.ZaltevelPublicResponse
import app.result.Result

class SetPersonalInfoInvoker(
    private val remoteDataSource: PersonalInfoRemoteDataSource,
    private val personalInfo: PersonalInfoSendModel
) {
    suspend operator fun invoke(): Result<ZaltevelPublicResponse> =
        remoteDataSource.requestSetPersonalInfo(personalInfo)
}
