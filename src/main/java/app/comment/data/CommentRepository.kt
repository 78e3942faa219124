/*
 * Posts a comment only when the network handler reports a connection, runs the remote call through
 * safeApiCall with an error message, and reduces any success to true.
 */
package app.comment.data

import ir.calrovan.app.base.exception.Exceptions.NetworkError
import app.network.NetworkHandler
import app.result.Result
import app.data.document.util.safeApiCall

class CommentRepository(
    private val remoteDataSource: CommentRemoteDataSource,
    private val networkHandler: NetworkHandler
) {

    suspend fun postComment(commentParamModel: CommentParamModel): Result<Boolean> {
        // When offline, this fails at once with NetworkError and makes no remote call.
        if (!networkHandler.isConnected()) {
            return Result.Error(NetworkError(), null)
        }
        val result =
            safeApiCall({ remoteDataSource.requestPostComment(comment = commentParamModel) }, "can not post Comment")
        // The server's response body is discarded, so callers learn only success or the error's
        // exception.
        return when (result) {
            is Result.Success -> Result.Success(true)
            is Result.Error -> Result.Error(result.exception)
        }
    }
}
