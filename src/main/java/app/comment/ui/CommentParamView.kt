/*
 * Carries the comment form input that postCommentCoroutine copies into a CommentParam; email and
 * captcha token may be null.
 */
package app.comment.ui

data class CommentParamView(
    val name: String,
    val family: String,
    val email: String?,
    val mobile: String,
    val description: String,
    val captchaValue: String,
    val captchaToken: String?
)
