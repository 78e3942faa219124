/*
 * Field record convertible to its entity, whose constructor takes typeId before parentId.
 */
package app.personal.info.validation

import app.data.personalinfo.PersonalInfoFieldEntity

data class PersonalInfoField(
    var id: String,
    var field: String?,
    var parentId: String?,
    var typeId: String?
) {
    fun toEntity() = PersonalInfoFieldEntity(id, field, typeId, parentId)
}
