/*
 * View model holding the PostComment use case, passing the context and ConnectionErrorHolder on to
 * BaseViewModel.
 */
package ir.calrovan.app.zaltevel.ui.comment

import android.content.Context
import app.ui.binding.ConnectionErrorHolder
import app.common.ui.viewmodel.BaseViewModel
import ir.calrovan.app.zaltevel.domain.domain.comment.PostComment

class CommentViewModel(
    val postComment: PostComment,
    context: Context,
    exceptionHelper: ConnectionErrorHolder
) : BaseViewModel(context,
        exceptionHelper)
