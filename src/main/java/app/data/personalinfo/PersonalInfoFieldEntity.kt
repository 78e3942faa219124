/*
 * Maps one row keyed ID, FIELD, TYPE_ID and PARENT_ID; Kotshi generates its adapter, and only id
 * is non-null.
 */
package app.data.personalinfo

import com.squareup.moshi.Json
import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class PersonalInfoFieldEntity(
	@field:Json(name = "ID") var id: String,
	@field:Json(name = "FIELD") var field: String?,
	@field:Json(name = "TYPE_ID") var typeId: String?,
	@field:Json(name = "PARENT_ID") var parentId: String?
)
