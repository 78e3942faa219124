/*
 * Four request tags; @Keep stops code shrinking from removing or renaming them.
 */
package ir.calrovan.app.zaltevel.ui.creditRate

import androidx.annotation.Keep

@Keep
enum class CreditRateRequestTag {
    SetCustomerInformation,
    GetRequestToken,
    GetTimeResendCode,
    ValidateAndSendLink
}
