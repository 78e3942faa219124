/*
 * Validates a login form made of a national code, a password and a captcha, and sends it to the
 * user repository for a remote login only when every field is free of messages. As in the other
 * user calls, invoke first launches and joins a GlobalScope coroutine that loads "main-lib" and
 * runs the external detect. Messages build up in one LoginValidationError, which is returned
 * wrapped in a Result.Error when any field has one. Otherwise the repository's login result is
 * returned unchanged.
 */
package ir.calrovan.app.zaltevel.domain.domain.user

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ir.calrovan.app.base.exception.Exceptions.ValidationException as ValidationErrorWrapper
import app.result.Result
import app.util.ValidationMessage
import app.util.isValidNationalCode
import app.captcha.data.CaptchaModel
import app.data.user.LoginParamModel
import app.data.user.UserLoginModel
import app.data.user.UserRepository
import auth.form.LoginParam
import auth.form.LoginValidationError

class GetLoginRemote(private val repository: UserRepository) {

    external fun detect()

    // loads the native library and runs its check, then waits for it before validating
    suspend operator fun invoke(
        loginParam: LoginParam
    ) = GlobalScope.launch {
        System.loadLibrary("main-lib")
        detect()
    }.let {
        it.join()
        val required = ValidationMessage.Required
        val validationError = LoginValidationError()
        if (loginParam.nationalCode.isEmpty()) {
            validationError.nationalCode.messages.add(required)
            validationError.nationalCode.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        } else if (!isValidNationalCode(loginParam.nationalCode)) {
            validationError.nationalCode.messages.add(ValidationMessage.InvalidNationalCode)
            validationError.nationalCode.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }

        // At login the password is only required to be non-empty; the length and pattern rules of
        // change-password are not applied here.
        if (loginParam.password.isEmpty()) {
            validationError.password.messages.add(required)
            validationError.password.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }

        if (loginParam.captchaValue.isEmpty()) {
            validationError.captchaValue.messages.add(required)
            validationError.captchaValue.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }

        // All three lists are checked after every rule has run, so the returned error reports
        // every failing field at once rather than only the first.
        if (validationError.nationalCode.messages.size > 0
            || validationError.password.messages.size > 0
            || validationError.captchaValue.messages.size > 0
        ) {
            return@let Result.Error(ValidationErrorWrapper(validationError))
        }

        // The national code is sent as the username, and rememberMe passes through unchecked
        // alongside the captcha pair.
        return@let repository.getLoginRemote(
            LoginParamModel(
                user = UserLoginModel(
                    username = loginParam.nationalCode,
                    password = loginParam.password,
                    rememberMe = loginParam.rememberMe
                ),
                captcha = CaptchaModel(
                    value = loginParam.captchaValue,
                    token = loginParam.captchaToken
                )
            )
        )
    }
}
