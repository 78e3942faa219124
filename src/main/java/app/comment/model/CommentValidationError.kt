/*
 * Groups one Validate result per comment form field, plus a valid flag that starts as false.
 */
package app.comment.model

import app.util.Validate

data class CommentValidationError(
    var name: Validate = Validate(),
    var family: Validate = Validate(),
    var mobile: Validate = Validate(),
    var description: Validate = Validate(),
    var captchaValue: Validate = Validate(),
    var email: Validate = Validate()
){
    var valid = false

}
