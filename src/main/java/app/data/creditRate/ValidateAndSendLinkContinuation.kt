/*
 * Stores an identity code and a contact, then on invoke runs the validate-and-send-link request
 * and returns its Result as is.
 */
package app.data.creditRate

import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.result.Result

class ValidateAndSendLinkContinuation(
    private val service: CreditRateRemoteDataSource,
    private val identityCode: String,
    private val contact: String
) {
    suspend operator fun invoke(): Result<ZaltevelDetailPublicResponse<out ReportLinkModel>> = service.requestGetValidateAndSendLinkRequest(identityCode, contact)
}
