/*
 * Names the one action whose name keys the comment posting request's loading and result states.
 */
package app.comment.ui

enum class CommentAction {
    PostComment
}
