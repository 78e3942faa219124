/*
 * Holds an identity code and sends the confirm-code wait-time request only when invoked.
 */
package app.data.creditRate

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

class TimeIdentityConfirmCodeContinuation(private val service: CreditRateRemoteDataSource, private val identityCode: String) {
    /**
     * identityCode is passed in as the mobile value.
     */
    suspend operator fun invoke(): Result<ZaltevelDetailPublicResponse<out ResendWaitModel>> = service.requestGetTimeIdentityConfirmCodeRequest(identityCode)
}
