package app.comment.ui

import app.comment.model.CommentParam
import ir.calrovan.app.zaltevel.ui.comment.CommentViewModel

/**
 * Posts a comment from the view model. It first marks the PostComment action as loading, then
 * observes the postComment result under the same action name. The form fields are passed to
 * CommentParam by position, so their order must match its constructor.
 */
suspend fun CommentViewModel.postCommentCoroutine(commentParams: CommentParamView) {
    val action = CommentAction.PostComment
    networkLoading(action.name)
    observeNetworkState(
        postComment(
            CommentParam(
                commentParams.name, commentParams.family, commentParams.email, commentParams.mobile,
                commentParams.description, commentParams.captchaValue, commentParams.captchaToken
            )
        ), action.name
    )
}
