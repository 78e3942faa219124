/*
 * Holds a user id and sends the token request when invoked, returning its Result unchanged.
 */
package app.data.creditRate

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

class TokenRequestContinuation(private val service: CreditRateRemoteDataSource, private val userId: String) {
    suspend operator fun invoke(): Result<ZaltevelDetailPublicResponse<out RefIdModel>> = service.requestGetTokenRequest(userId)
}
