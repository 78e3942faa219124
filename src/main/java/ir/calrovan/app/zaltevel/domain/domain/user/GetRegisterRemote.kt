/*
 * Checks a registration form field by field, then either returns the collected validation errors
 * or sends the registration to the user repository. Each failed check adds a message to that
 * field's error list in one RegisterValidationError and sets the shared hasErrors flag, so every
 * failing field is reported together instead of stopping at the first. The native detect call
 * finishes before any check runs. The repository is called only when all four error lists are
 * empty.
 */
package ir.calrovan.app.zaltevel.domain.domain.user

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import app.data.user.RegisterParamModel
import app.data.user.UserRegisterModel
import app.data.user.UserRepository
import app.captcha.data.CaptchaModel
import ir.calrovan.app.base.exception.Exceptions.ValidationException as ValidationErrorWrapper
import app.result.Result
import app.util.ValidationMessage
import app.util.isValidNationalCode
import auth.form.RegisterParam
import auth.form.RegisterValidationError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class GetRegisterRemote(
    private val repository: UserRepository, context: Context
) {
    // Implemented in the native "main-lib" library
    external fun detect()
    suspend fun execute(param: RegisterParam): Result<Unit> {

        // Run the native check and wait for it before validating
        GlobalScope.launch {
            // The library is loaded just before detect because an external function has no body
            // until its native library is loaded, and calling it earlier throws
            // UnsatisfiedLinkError.
            System.loadLibrary("main-lib")
            detect()
        }.join()

        val validationDataBuilder = RegisterValidationError()

        // Each field gets at most one message here: an empty national code gets Required and skips
        // the format check.
        if (param.nationalCode.isEmpty()) {
            validationDataBuilder.nationalCode.errors.add(ValidationMessage.Required)
            validationDataBuilder.nationalCode.isValid = !validationDataBuilder.hasErrors
            validationDataBuilder.hasErrors = true
        } else if (!isValidNationalCode(param.nationalCode)) {
            validationDataBuilder.nationalCode.errors.add(ValidationMessage.InvalidNationalCode)
            validationDataBuilder.nationalCode.isValid = !validationDataBuilder.hasErrors
            validationDataBuilder.hasErrors = true
        }

        // The e-mail is optional; it is only checked when given
        if (!param.email.isNullOrEmpty()) {
            val email = param.email
            if (email == null || TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                validationDataBuilder.email.errors.add(ValidationMessage.InvalidEmail)
                validationDataBuilder.email.isValid = !validationDataBuilder.hasErrors
                validationDataBuilder.hasErrors = true
            }
        }

        if (param.mobile.isEmpty()) {
            validationDataBuilder.mobile.errors.add(ValidationMessage.Required)
            validationDataBuilder.mobile.isValid = !validationDataBuilder.hasErrors
            validationDataBuilder.hasErrors = true
        } else if (!(param.mobile.isNotEmpty() && Pattern.compile("09\\d{9}").matcher(param.mobile).matches())) {
            validationDataBuilder.mobile.errors.add(ValidationMessage.InvalidMobile)
            validationDataBuilder.mobile.isValid = !validationDataBuilder.hasErrors
            validationDataBuilder.hasErrors = true
        }

        if (param.captchaValue.isEmpty()) {
            validationDataBuilder.captchaValue.errors.add(ValidationMessage.Required)
            validationDataBuilder.captchaValue.isValid = !validationDataBuilder.hasErrors
            validationDataBuilder.hasErrors = true
        }



        // The decision reads the four error lists rather than hasErrors, so any message added
        // above produces the error result.
        if (validationDataBuilder.nationalCode.errors.size > 0 || validationDataBuilder.email.errors.size > 0 || validationDataBuilder.mobile.errors.size > 0 || validationDataBuilder.captchaValue.errors.size > 0
        ) {
            return Result.Error(ValidationErrorWrapper(validationDataBuilder), null)
        } else {
            // The e-mail is passed on as given, so an omitted e-mail reaches the model as null or
            // empty.
            val registerParam = RegisterParamModel(
                UserRegisterModel(param.nationalCode, param.mobile, param.email),
                CaptchaModel(param.captchaValue, param.captchaToken)
            )
            return repository.registerUserRemote(registerParam)
        }
    }
}
