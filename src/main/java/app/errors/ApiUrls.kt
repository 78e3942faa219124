/*
 * Holds the server endpoint addresses the app calls, built by appending fixed paths to two base
 * addresses. Each base comes from the preferences passed in, or from string resources when no
 * value is stored. The endpoint strings are built once, when the object is created. The uppercase
 * read-only names at the end fetch the matching camelCase field on every access.
 */
package app.errors

import android.content.Context
import android.content.SharedPreferences
import ir.calrovan.app.zaltevel.R

open class ApiUrls(private val context: Context, private val pref: SharedPreferences) {
    /**
     * Reads the "API_URL" preference with the resource value as its default; the elvis repeats
     * that default for when the stored value itself is null.
     */
    var API_URL = pref.getString(
        "API_URL",
        context.getString(R.string.API_URL)
    ) ?: context.getString(R.string.API_URL)
    /**
     * Same lookup as API_URL, for the "API_URL_CREDIT" key; the credit endpoints below build on
     * this base.
     */
    var API_URL_CREDIT = pref.getString(
        "API_URL_CREDIT",
        context.getString(R.string.API_URL_CREDIT)
    ) ?: context.getString(R.string.API_URL_CREDIT)

    /**
     * Each endpoint is built once from API_URL's value at construction. For API_URL "X", loginUrl
     * becomes "X/app/authentication/login". Reassigning API_URL later does not rebuild these
     * strings, and these properties must stay declared below both base fields, or they read them
     * before they are set.
     */
    var captchaUrl = "$API_URL/service/captcha/getMobile"
    var loginUrl = "$API_URL/app/authentication/login"
    var forgetPasswordUrl = "$API_URL/app/authentication/forgetPasswordMobile"
    var verifyPhoneUrl = "$API_URL/app/authentication/verifyPhoneNumberMobile"
    var changePasswordUrl = "$API_URL/app/changePassword/changePasswordMobile"
    var registerUrl = "$API_URL/app/register/registerMobile"
    var logoutUrl = "$API_URL/app/authentication/logoutMobile"
    var comboBoxUrl = "$API_URL/app/userProfile/getComboBoxMobile"
    var setUserInfoUrl = "$API_URL/app/userProfile/setUserInfoMobile"
    var unionNameUrl = "$API_URL/app/userProfile/getUnionNameMobile"
    var complaintUrl = "$API_URL/app/complaint/submitMobile"
    var socialAssistanceUrl = "$API_URL/app/userProfile/getSocialAssistanceMobile"
    var personalDataUrl = "$API_URL/app/validationRequest/getPersonalDataMobile"
    var submitValidationUrl = "$API_URL/app/validationRequest/submitReqValidationMobile"
    var clubDataUrl = "$API_URL/app/validationRequest/getClubDataMobile"
    var personalFileUrl = "$API_URL/app/validationRequest/getPersonalFileMobile"
    var personalFileMessageUrl = "$API_URL/app/validationRequest/getPersonalFileMessageMobile"
    var detailRequestUrl = "$API_URL/app/validationRequest/getDetailRequestMobile"
    var resultValidationUrl = "$API_URL/app/validationRequest/getResultValidationMobile"
    var rejectRequestUrl = "$API_URL/app/userProfile/rejectRequestByUserMobile"
    var disableCustomerFlagUrl = "$API_URL/app/validationRequest/setDisableCustomerFlagMobile"
    var userDataUrl = "$API_URL/app/userProfile/getUserDataMobile"
    var tokenRequestUrl = "$API_URL/app/validationRequest/getTokenRequestMobile"
    var paymentPageUrl = "$API_URL/app/validationRequest/paymentPageMobile"
    var downloadFileUrl = "$API_URL/app/userProfile/downloadFileMobile"
    var versionUrl = "$API_URL/app/authentication/getVersionMobile"
    /**
     * The credit endpoints use API_URL_CREDIT, not API_URL, so the two groups can point at
     * different hosts.
     */
    var PAYMENT_CREDIT_RATE_API_URL = "$API_URL_CREDIT/service/zaltevelCredit@5/goToPaymentPage"
    var SET_CUSTOMER_REQUEST_URL = "$API_URL_CREDIT/service/zaltevelCredit@5/setCustomerInformation"
    var GET_TOKEN_REQUEST_CREDIT_RATE = "$API_URL_CREDIT/service/zaltevelCredit@5/getPaymentRefId"
    var GET_RESENT_WAIT_CREDIT_RATE = "$API_URL_CREDIT/service/zaltevelCredit@5/renewSmsToken"
    var GET_VALIDATE_SEND_LINK_CREDIT_RATE = "$API_URL_CREDIT/service/zaltevelCredit@5/validateAndSendLink"

    /**
     * The list copies the five credit strings when the object is built, so reassigning any of
     * those fields later leaves this list unchanged.
     */
    val allCreditUrls = listOf(
        PAYMENT_CREDIT_RATE_API_URL,
        SET_CUSTOMER_REQUEST_URL,
        GET_TOKEN_REQUEST_CREDIT_RATE,
        GET_RESENT_WAIT_CREDIT_RATE,
        GET_VALIDATE_SEND_LINK_CREDIT_RATE
    )

    /** The names the data sources read; each is the camelCase entry above. */
    val CAPTCHA_API_URL get() = captchaUrl
    /**
     * Getters rather than copies, so assigning a new value to loginUrl also changes what
     * LOGIN_API_URL returns.
     */
    val LOGIN_API_URL get() = loginUrl
    val LOGOUT_API_URL get() = logoutUrl
    val REGISTER_API_URL get() = registerUrl
    val FORGET_PASSWORD_API_URL get() = forgetPasswordUrl
    val FORGET_PASSWORD_VERIFICATION_API_URL get() = verifyPhoneUrl
    val CHANGE_PASSWORD_API_URL get() = changePasswordUrl
    val VERSION_API_URL get() = versionUrl
    val GET_USER_DATA_API_URL get() = userDataUrl
    val GET_PERSONAL_DATA_API_URL get() = personalDataUrl
    val GET_PERSONAL_INFO_API_URL get() = comboBoxUrl
    val GET_PERSONAL_INFO_CLUB_API_URL get() = unionNameUrl
    val SET_PERSONAL_INFO_API_URL get() = setUserInfoUrl
    val GET_DOWNLOAD_FILE_API_URL get() = downloadFileUrl
    val GET_PERSONAL_FILE_API_URL get() = personalFileUrl
    val GET_PERSONAL_FILE_MESSAGE_API_URL get() = personalFileMessageUrl
    val GET_DETAIL_REQUEST_API_URL get() = detailRequestUrl
    val GET_REQUEST_VALIDATION_API_URL get() = resultValidationUrl
    val REJECT_REQUEST_BY_USER_API_URL get() = rejectRequestUrl
    val SET_DISABLE_CUSTOMER_FLAG_API_URL get() = disableCustomerFlagUrl
    val SUBMIT_REQ_VALIDATION_API_URL get() = submitValidationUrl
    val GET_TOKEN_REQUEST_API_URL get() = tokenRequestUrl
    val GET_CLUB_DATA_API_URL get() = clubDataUrl
    val PAYMENT_PAGE_API_URL get() = paymentPageUrl
    val GET_CYLANIA_INFO_API_URL get() = socialAssistanceUrl
    val POST_COMMENT get() = complaintUrl
}
