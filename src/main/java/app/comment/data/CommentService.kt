/*
 * Declares the Retrofit POST call for comments, taking the endpoint per call through @Url and
 * sending the model as body.
 */
package app.comment.data

import app.zaltevel.model.response.ZaltevelPublicResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CommentService {

    @POST
    suspend fun postComment(
        @Url url: String,
        @Body comment: CommentParamModel
    ): Response<ZaltevelPublicResponse>
}
