/*
 * Posts a comment through the service and turns the raw Retrofit response into a Result using the
 * inherited response handling.
 */
package app.comment.data

import app.errors.ApiErrorMapper
import app.zaltevel.model.response.ZaltevelPublicResponse
import app.result.Result

class CommentRemoteDataSource(
    private val service: CommentService
) : ApiErrorMapper() {
    suspend fun requestPostComment(comment: CommentParamModel): Result<ZaltevelPublicResponse> {
        // The address is given at call time because the service method takes its endpoint through
        // @Url.
        val response = service.postComment(url = urls.POST_COMMENT, comment = comment)
        return handleResponse(response)
    }
}
