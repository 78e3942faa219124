/*
 * Binds a club id to the data source; invoking the object suspends and returns
 * requestGetPersonalInfoClub's result for that id.
 */
package app.data.personalinfo

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

class PersonalInfoClubSuspendLambda(private val service: PersonalInfoRemoteDataSource, private val clubId: String) {
    suspend operator fun invoke(): Result<ZaltevelDetailPublicResponse<PersonalInfoClubModel>> {
        return service.requestGetPersonalInfoClub(clubId)
    }
}
