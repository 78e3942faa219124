/*
 * Validates a mobile number and a national code, then sends them to the repository and maps the
 * reply into a CreditRate. The native check must finish before validation starts. Any validation
 * failure returns a Result.Error that wraps the collected field errors, and the repository is not
 * called.
 */
package ir.calrovan.app.zaltevel.domain.domain.creditRate

import ir.calrovan.app.base.exception.Exceptions.ValidationException as ValidationErrorWrapper
import app.result.Result
import app.util.ValidationMessage
import app.util.isValidNationalCode
import app.data.creditRate.CreditRateRepository
import z0.b.a.c.t.a.payment.CreditRate
import z0.b.a.c.t.a.payment.CustomerInformationValidationError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class SetCustomerInformation(
        private val repository: CreditRateRepository
) {

    suspend fun setCustomerInformation(
            mobile: String,
            nationalCode: String
    ): Result<CreditRate> {
        // Loads the native library and waits for its check before the request
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect()
        }.join()

        val errors = CustomerInformationValidationError()
        when {
            mobile.isEmpty() -> {
                errors.mobile.errors.add(ValidationMessage.Required)
                errors.mobile.isValid = errors.isValid
                errors.isValid = false
            }
            // A mobile must be exactly 11 digits starting with 09, because matches() tests the
            // whole string. For example, 09123456789 passes, while 9123456789 and 091234567890
            // fail.
            mobile.isNotEmpty() && Pattern.compile("09\\d{9}").matcher(mobile).matches().not() -> {
                errors.mobile.errors.add(ValidationMessage.InvalidMobile)
                errors.mobile.isValid = errors.isValid
                errors.isValid = false
            }
        }

        when {
            nationalCode.isEmpty() -> {
                errors.nationalCode.errors.add(ValidationMessage.Required)
                errors.nationalCode.isValid = errors.isValid
                errors.isValid = false
            }
            // Reached only for a non-empty code, so an empty code gets Required alone, not both
            // messages.
            isValidNationalCode(nationalCode).not() -> {
                errors.nationalCode.errors.add(ValidationMessage.InvalidNationalCode)
                errors.nationalCode.isValid = errors.isValid
                errors.isValid = false
            }
        }

        // A message on either field stops here, so the repository only sees input that passed both
        // checks.
        if (errors.nationalCode.errors.isNotEmpty() || errors.mobile.errors.isNotEmpty()) {
            return Result.Error(ValidationErrorWrapper(errors), null)

        }

        // CustomerInformationMapper can be passed directly because it implements
        // (CreditRateModel?) -> CreditRate?.
        return repository
                .setCustomerInformationRemote(mobile, nationalCode)
                .map(CustomerInformationMapper)


    }

    external fun detect()
}
