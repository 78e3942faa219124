/*
 * Carries a comment form's values together with the entered captcha answer and its token.
 */
package app.comment.model

data class CommentParam(
    val name: String,
    val family: String,
    val email: String?,
    val mobile: String,
    val description: String,
    val captchaValue: String,
    val captchaToken: String?
)
