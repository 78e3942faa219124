/*
 * Validates a change-password form and sends it to the user repository for the remote change only
 * when no field has collected a message. Each call first launches a GlobalScope coroutine that
 * loads the native library "main-lib" and runs the external detect, then joins it, so no rule runs
 * before that native call returns. Each failed rule appends a ValidationMessage to its field
 * inside one shared ChangePasswordValidationError and sets hasErrors. If any list is non-empty,
 * the call ends with a Result.Error wrapping that object. Otherwise the three passwords go into a
 * ChangePasswordParamModel, and the repository's result is returned unchanged.
 */
package ir.calrovan.app.zaltevel.domain.domain.user

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ir.calrovan.app.base.exception.Exceptions.ValidationException as ValidationErrorWrapper
import app.result.Result
import app.util.ValidationMessage
import app.data.user.ChangePasswordParamModel
import app.data.user.UserRepository
import auth.form.ChangePasswordParam
import auth.form.ChangePasswordValidationError

class GetChangePasswordRemote(private val repository: UserRepository) {

    /**
     * Has no Kotlin body and is bound to the native library, so it may only be called after
     * "main-lib" is loaded; otherwise the JVM cannot link it and throws UnsatisfiedLinkError.
     */
    external fun detect()

    // loads the native library and runs its check, then waits for it before validating
    suspend operator fun invoke(changePasswordParam: ChangePasswordParam) = GlobalScope.launch {
        System.loadLibrary("main-lib")
        detect()
    }.let {
        // join suspends until the launched coroutine finishes, which is why invoke must be
        // suspend; the value of this let block is what invoke returns.
        it.join()
        // true when the whole text is made of Persian letters, Persian digits, spaces and dots
        fun isValidPersianPassword(newPassword : String) : Boolean{
            // The ^ and $ anchors with + make the whole string match the character class, so an
            // empty string or one with any character outside the class never matches.
            val pattern =
                    "^[\\u200C\\u0621\\u0622\\u0627\\u0623\\u0628\\u067e\\u062a\\u062b\\u062c\\u0686\\u062d\\u062e\\u062f\\u0630\\u0631\\u0632\\u0698\\u0633-\\u063a\\u0641\\u0642\\u06a9\\u06af\\u0644-\\u0646\\u0648\\u0624\\u0647\\u06cc\\u0626\\u0625\\u0671\\u0643\\u0629\\u064a\\u0649\\u06F0-\\u06F9\\s\\.]+$".toRegex()
            if(pattern.matches(newPassword) == true)
                return true
            else
                return false
        }
        val validationError = ChangePasswordValidationError()

        // The same Required message is reused for every empty field, so callers can compare field
        // messages against one value.
        val required = ValidationMessage.Required
        if (changePasswordParam.currentPassword.isEmpty()) {
            validationError.currentPassword.messages.add(required)
            // isValid takes hasErrors as it stood before this rule, and then hasErrors is set, so
            // every later failing rule sees it as true.
            validationError.currentPassword.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }
        if (changePasswordParam.newPassword.isEmpty()) {
            validationError.newPassword.messages.add(required)
            validationError.newPassword.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        } else if (changePasswordParam.newPassword.length < 8) {
            validationError.newPassword.messages.add(ValidationMessage.InvalidPasswordLength)
            validationError.newPassword.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }
        else if(isValidPersianPassword(changePasswordParam.newPassword)) {
            validationError.newPassword.messages.add(ValidationMessage.InvalidNotPersianText)
            validationError.newPassword.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }

        // This rule and the regex below run outside the chain, so messages stack; for example,
        // when both the current and new passwords are empty, newPassword gets Required,
        // DifferentNewPassword and the regex message.
        if (changePasswordParam.newPassword == changePasswordParam.currentPassword) {
            validationError.newPassword.messages.add(ValidationMessage.DifferentNewPassword)
            validationError.newPassword.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }

        // The lookaheads demand at least one ASCII letter and one digit, and .{8,} demands at
        // least eight characters; "abcdefg1" passes, while "abcdefgh" fails for lacking a digit.
        val validPassRegex ="^(?=.*?[A-Za-z])(?=.*?[0-9]).{8,}$".toRegex()
        if(changePasswordParam.newPassword.matches(validPassRegex) == false){
            validationError.newPassword.messages.add(ValidationMessage.OnlyEnglishAndNumberAndSpecialCharacter)
            validationError.newPassword.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }
        if (changePasswordParam.renewPassword.isEmpty()) {
            validationError.renewPassword.messages.add(required)
            validationError.renewPassword.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        } else if (changePasswordParam.newPassword != changePasswordParam.renewPassword) {
            validationError.renewPassword.messages.add(ValidationMessage.InvalidNewPassword)
            validationError.renewPassword.isValid = !validationError.hasErrors
            validationError.hasErrors = true
        }
        // The decision reads the message lists directly rather than hasErrors, so any rule that
        // added a message blocks the repository call.
        if (validationError.currentPassword.messages.size > 0
                || validationError.newPassword.messages.size > 0
                || validationError.renewPassword.messages.size > 0
        ) {
            return@let Result.Error(ValidationErrorWrapper(validationError))
        }

        return@let repository.changePasswordUserRemote(
                ChangePasswordParamModel(
                        currentPassword = changePasswordParam.currentPassword,
                        newPassword = changePasswordParam.newPassword,
                        renewPassword = changePasswordParam.renewPassword
                )
        )
    }
}
