/*
 * Validates a forgot-password request made of a national code and a captcha, then asks the user
 * repository to start the remote reset. As in the other user calls, invoke first launches and
 * joins a GlobalScope coroutine that loads "main-lib" and runs the external detect. Failed rules
 * add messages to one ForgetPasswordValidationError, and the call returns a Result.Error wrapping
 * it when that object's isValid is false. Otherwise it returns the repository's result for a
 * ForgetPasswordParamModel.
 */
package ir.calrovan.app.zaltevel.domain.domain.user

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ir.calrovan.app.base.exception.Exceptions.ValidationException as ValidationErrorWrapper
import app.result.Result
import app.util.ValidationMessage
import app.util.isValidNationalCode
import app.captcha.data.CaptchaModel
import app.data.user.ForgetPasswordParamModel
import app.data.user.UserRepository
import auth.form.ForgetPasswordParam
import auth.form.ForgetPasswordValidationError

class GetForgetPasswordRemote(private val repository: UserRepository) {

    external fun detect()

    // loads the native library and runs its check, then waits for it before validating
    suspend operator fun invoke(
            forgetPasswordParam: ForgetPasswordParam
    ) = GlobalScope.launch {
        System.loadLibrary("main-lib")
        detect()
    }.let {
        it.join()
        val required = ValidationMessage.Required
        val validationError = ForgetPasswordValidationError()
        if (forgetPasswordParam.nationalCode.isEmpty()) {
            validationError.nationalCode.messages.add(required)
            validationError.nationalCode.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        } else if (!isValidNationalCode(forgetPasswordParam.nationalCode)) {
            validationError.nationalCode.messages.add(ValidationMessage.InvalidNationalCode)
            validationError.nationalCode.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }

        // Only the captcha value is required here; the captcha token is passed on without any
        // check.
        if (forgetPasswordParam.captchaValue.isEmpty()) {
            validationError.captchaValue.messages.add(required)
            validationError.captchaValue.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }

        // Unlike login and change-password, this stop is decided by the error object's own isValid
        // property, not by its field message lists.
        if (!validationError.isValid) {
            return@let Result.Error(ValidationErrorWrapper(validationError))
        }

        // The captcha value and token are paired into a CaptchaModel, so the repository receives
        // them together with the national code.
        return@let repository.forgetPasswordRemote(
                ForgetPasswordParamModel(
                        nationalCode = forgetPasswordParam.nationalCode,
                        captcha = CaptchaModel(
                                value = forgetPasswordParam.captchaValue,
                                token = forgetPasswordParam.captchaToken
                        )
                )
        )
    }

}
