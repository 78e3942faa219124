package app.comment.ui

import app.util.Validate

/**
 * Holds one Validate result for each comment form field. Each field starts as a new Validate()
 * and, being a var, can be replaced later.
 */
data class CommentValidationErrorView(
    var name: Validate = Validate(),
    var family: Validate = Validate(),
    var mobile: Validate = Validate(),
    var description: Validate = Validate(),
    var captchaValue: Validate = Validate(),
    var email: Validate = Validate()
)
