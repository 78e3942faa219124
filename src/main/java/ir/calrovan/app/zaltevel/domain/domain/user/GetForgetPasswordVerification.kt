/*
 * Checks the verification code sent during password recovery and, if it passes, asks the user
 * repository to verify it remotely against the given national code. invoke first launches and
 * joins a GlobalScope coroutine that loads "main-lib" and calls the external detect. Only the
 * verificationCode field of a ForgetPasswordValidationError is filled, and the call returns a
 * Result.Error when that object reports isValid as false.
 */
package ir.calrovan.app.zaltevel.domain.domain.user

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ir.calrovan.app.base.exception.Exceptions.ValidationException as ValidationErrorWrapper
import app.result.Result
import app.util.ValidationMessage
import app.data.user.UserRepository
import auth.form.ForgetPasswordValidationError

class GetForgetPasswordVerification(private val repository: UserRepository) {

    external fun detect()

    // loads the native library and runs its check, then waits for it before validating
    suspend operator fun invoke(
            nationalCode: String,
            verificationCode: String
    ) = GlobalScope.launch {
        System.loadLibrary("main-lib")
        detect()
    }.let {
        it.join()
        val validationError = ForgetPasswordValidationError()

        if (verificationCode.isEmpty()) {
            validationError.verificationCode.messages.add(ValidationMessage.Required)
            validationError.verificationCode.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        } else if (verificationCode.length < 8) {
            validationError.verificationCode.messages.add(ValidationMessage.InvalidVerificationCodeLength)
            validationError.verificationCode.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }

        if (!validationError.isValid) {
            return@let Result.Error(ValidationErrorWrapper(validationError))
        }

        // As the last expression of let, this repository result becomes invoke's return value;
        // nationalCode reaches it without any check in this method.
        repository.forgetPasswordVerificationCodeRemote(nationalCode, verificationCode)
    }

}
