/*
 * Holds two arguments so the set-credit-rate request runs later, when the object is invoked.
 */
package app.data.creditRate

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

class SetCreditRateContinuation(private val service: CreditRateRemoteDataSource, private val creditRateId: String, private val rate: String) {
    /**
     * By position, creditRateId is sent as the mobile and rate as the national code.
     */
    suspend operator fun invoke(): Result<ZaltevelDetailPublicResponse<out CreditRateModel>> = service.requestSetCreditRate(creditRateId, rate)
}
