/*
 * Validates a comment form and posts it through CommentRepository only when every field passes.
 * After awaiting the native detect call, each field is checked in turn. Each failure adds a
 * ValidationMessage to that field's entry in a single CommentValidationError, so all problems are
 * collected instead of stopping at the first. If any field's message list is non-empty, that model
 * is returned inside a ValidationErrorWrapper error result. Otherwise the raw parameters are
 * repackaged into entity and captcha models for the repository.
 */
package ir.calrovan.app.zaltevel.domain.domain.comment

import android.text.TextUtils
import android.util.Patterns
import ir.calrovan.app.base.exception.Exceptions.ValidationException as ValidationErrorWrapper
import app.result.Result
import app.util.ValidationMessage
import app.captcha.data.CaptchaModel
import app.comment.data.CommentEntity
import app.comment.data.CommentParamModel
import app.comment.data.CommentRepository
import app.comment.model.CommentParam
import app.comment.model.CommentValidationError
import java.util.regex.Pattern
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PostComment(private val repository: CommentRepository) {

    external fun detect();

    suspend operator fun invoke(param: CommentParam): Result<Boolean> {
        // Same ordering as GetCaptchaRemote: validation starts only after detect has returned.
        GlobalScope.launch {
            System.loadLibrary("main-lib")
            detect();
        }.join()
        var validationErrorModel = CommentValidationError()

        if (param.name.isEmpty()) {
            validationErrorModel.name.messages.add(ValidationMessage.Required)
            // This assign-and-flip pattern repeats for every field. _valid gets the negation of
            // the shared valid flag as it stands at that moment, and the flag is then set to true.
            // The final decision reads neither flag and looks only at the message lists.
            validationErrorModel.name._valid = !validationErrorModel.valid
            validationErrorModel.valid = true
        } else {
            // matches() requires the whole name to consist of the listed script characters and
            // whitespace, so one Latin letter or digit fails. The pattern is compiled again on
            // each call.
            var isMatch =
                Pattern.compile("^[\\u200C\\u0621\\u0622\\u0627\\u0623\\u0628\\u067e\\u062a\\u062b\\u062c\\u0686\\u062d\\u062e\\u062f\\u0630\\u0631\\u0632\\u0698\\u0633-\\u063a\\u0641\\u0642\\u06a9\\u06af\\u0644-\\u0646\\u0648\\u0624\\u0647\\u06cc\\u0626\\u0625\\u0671\\u0643\\u0629\\u064a\\u0649\\s]+$")
                    .matcher(param.name)
                    .matches()
            if (!isMatch) {
                validationErrorModel.name.messages.add(ValidationMessage.InvalidPersianText)
                validationErrorModel.name._valid = !validationErrorModel.valid
                validationErrorModel.valid = true
            }
        }

        if (param.family.isEmpty()) {
            validationErrorModel.family.messages.add(ValidationMessage.Required)
            validationErrorModel.family._valid = !validationErrorModel.valid
            validationErrorModel.valid = true
        } else {
            var isMatch =
                Pattern.compile("^[\\u200C\\u0621\\u0622\\u0627\\u0623\\u0628\\u067e\\u062a\\u062b\\u062c\\u0686\\u062d\\u062e\\u062f\\u0630\\u0631\\u0632\\u0698\\u0633-\\u063a\\u0641\\u0642\\u06a9\\u06af\\u0644-\\u0646\\u0648\\u0624\\u0647\\u06cc\\u0626\\u0625\\u0671\\u0643\\u0629\\u064a\\u0649\\s]+$")
                    .matcher(param.family)
                    .matches()
            if (!isMatch) {
                validationErrorModel.family.messages.add(ValidationMessage.InvalidPersianText)
                validationErrorModel.family._valid = !validationErrorModel.valid
                validationErrorModel.valid = true
            }
        }

        // Email is optional: only an empty string skips the check, and any other value must fully
        // match Patterns.EMAIL_ADDRESS.
        if (param.email != "") {
            val email = param.email.toString()
            if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                validationErrorModel.email.messages.add(ValidationMessage.InvalidEmail)
                validationErrorModel.email._valid = !validationErrorModel.valid
                validationErrorModel.valid = true
            }
        }

        if (param.mobile.isEmpty()) {
            validationErrorModel.mobile.messages.add(ValidationMessage.Required)
            validationErrorModel.mobile._valid = !validationErrorModel.valid
            validationErrorModel.valid = true
        } else {
            // Requires exactly eleven digits beginning with 09. For example, "09123456789" passes,
            // while "9123456789" (ten digits) and "+989123456789" fail.
            val isMatch = param.mobile.length > 0 &&
                    Pattern.compile("09\\d{9}").matcher(param.mobile).matches()
            if (!isMatch) {
                validationErrorModel.mobile.messages.add(ValidationMessage.InvalidMobile)
                validationErrorModel.mobile._valid = !validationErrorModel.valid
                validationErrorModel.valid = true
            }
        }

        if (param.description.isEmpty()) {
            validationErrorModel.description.messages.add(ValidationMessage.Required)
            validationErrorModel.description._valid = !validationErrorModel.valid
            validationErrorModel.valid = true
        } else {
            // Description allows Latin letters, ASCII digits, whitespace, the listed script
            // characters and a few marks such as *, ., parentheses, / and -. Any other character
            // rejects the whole text.
            var isMatch =
                Pattern.compile("^[a-zA-Z\\s\\u060C\\u200C\\u0621\\u0622\\u0627\\u0623\\u0628\\u067e\\u062a\\u062b\\u062c\\u0686\\u062d\\u062e\\u062f\\u0630\\u0631\\u0632\\u0698\\u0633-\\u063a\\u0641\\u0642\\u06a9\\u06af\\u0644-\\u0646\\u0648\\u0624\\u0647\\u06cc\\u0626\\u0625\\u0671\\u0643\\u0629\\u064a\\u0649\\u06F0-\\u06F90-9\\*\\.\\(\\)\\/\\?\\؟\\-]+$")
                    .matcher(param.description)
                    .matches()
            if (!isMatch) {
                validationErrorModel.description.messages.add(ValidationMessage.InvalidEngilshAndPersianTextWithSpecialCharacter)
                validationErrorModel.description._valid = !validationErrorModel.valid
                validationErrorModel.valid = true
            }
        }

        // Only emptiness is checked here; captchaToken is not validated before being sent.
        if (param.captchaValue.isEmpty()) {
            validationErrorModel.captchaValue.messages.add(ValidationMessage.Required)
            validationErrorModel.captchaValue._valid = !validationErrorModel.valid
            validationErrorModel.valid = true
        }

        // Every field has been checked by this point, so the caller receives all field errors in
        // one result.
        if (validationErrorModel.name.messages.isNotEmpty()
            || validationErrorModel.family.messages.isNotEmpty()
            || validationErrorModel.mobile.messages.isNotEmpty()
            || validationErrorModel.description.messages.isNotEmpty()
            || validationErrorModel.captchaValue.messages.isNotEmpty()
            || validationErrorModel.email.messages.isNotEmpty()
        ) {
            return Result.Error(ValidationErrorWrapper(validationErrorModel), null)
        } else {
            // Passes the fields through unchanged and returns the repository's Result as is. The
            // captcha value and token travel in a separate CaptchaModel alongside the comment
            // entity.
            return repository.postComment(
                CommentParamModel(
                CommentEntity(
                    name = param.name, family = param.family, email = param.email,
                    mobile = param.mobile, description = param.description
                ),
                CaptchaModel(value = param.captchaValue, token = param.captchaToken)
            )
            )
        }
    }

}
