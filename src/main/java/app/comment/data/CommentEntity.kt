/*
 * Carries one commenter's name, contact details and message, serialized by Kotshi-generated Moshi
 * adapters under the JSON keys shown.
 */
package app.comment.data

import com.squareup.moshi.Json
import se.ansman.kotshi.JsonSerializable

/**
 * Only email may be null.
 */
@JsonSerializable
data class CommentEntity(
    @Json(name = "name")
    val name: String,
    @Json(name = "family")
    val family: String,
    @Json(name = "email")
    val email: String?,
    @Json(name = "mobile")
    val mobile: String,
    @Json(name = "description")
    val description: String
)
