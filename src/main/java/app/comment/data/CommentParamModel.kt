/*
 * Pairs the commenter's details with a captcha answer to form one JSON request body.
 */
package app.comment.data

import app.captcha.data.CaptchaModel
import com.squareup.moshi.Json
import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class CommentParamModel(
    @Json(name = "user")
    val user: CommentEntity,
    @Json(name = "captcha")
    val captcha: CaptchaModel
)
