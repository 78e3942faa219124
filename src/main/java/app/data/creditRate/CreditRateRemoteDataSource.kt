/*
 * Wraps each credit-rate call to CreditRateApi in a suspend method that builds a request body,
 * sends it to a URL taken from urls, and passes the raw response to parseError with
 * ResultType.Data to get a Result. The methods share no state besides the injected service, so
 * they can be called in any order, and the order between them is left to callers.
 */
package app.data.creditRate

import app.errors.ApiErrorMapper
import app.zaltevel.model.response.ZaltevelDetailPublicResponse
import app.zaltevel.model.response.ResultType
import app.result.Result

class CreditRateRemoteDataSource(private val service: CreditRateApi) : ApiErrorMapper() {

    suspend fun requestGetTimeIdentityConfirmCodeRequest(mobile: String) : Result<ZaltevelDetailPublicResponse<ResendWaitModel>> {
        val timeIdentityConfirmCodeUrl = urls.GET_RESENT_WAIT_CREDIT_RATE
        return service.requestTimeIdentity(
            timeIdentityConfirmCodeUrl, PersonalNumberModel(mobile)
        ).let { parseError(it, ResultType.Data) }
    }

    suspend fun requestGetTokenRequest(userId: String): Result<ZaltevelDetailPublicResponse<RefIdModel>> {
        val tokenRequesUrl = urls.GET_TOKEN_REQUEST_CREDIT_RATE
        // Sends the user id, wrapped in a PersonalNumberModel, through the API's setPersonalInfo
        // call rather than requestToken.
        return service.setPersonalInfo(
            tokenRequesUrl, PersonalNumberModel(userId)
        ).let { parseError(it, ResultType.Data) }
    }

    suspend fun requestGetValidateAndSendLinkRequest(
        identityCode: String,
        contact: String
    ): Result<ZaltevelDetailPublicResponse<ReportLinkModel>> {
        val requestValidateAndSendLinkUrl = urls.GET_VALIDATE_SEND_LINK_CREDIT_RATE
        return service.requestToken(
            requestValidateAndSendLinkUrl, ValidateAndSendLinkModel(identityCode, contact)
        ).let { parseError(it, ResultType.Data) }
    }

    suspend fun requestSetCreditRate(
        mobile: String,
        nationalCode: String
    ): Result<ZaltevelDetailPublicResponse<CreditRateModel>> {
        val setCreditRateUrl = urls.SET_CUSTOMER_REQUEST_URL
        // The customer body goes to the set-customer URL through validateAndSendLink.
        return service.validateAndSendLink(
            setCreditRateUrl, CustomerInformationModel(mobile, nationalCode)
        ).let { parseError(it, ResultType.Data) }
    }

}
