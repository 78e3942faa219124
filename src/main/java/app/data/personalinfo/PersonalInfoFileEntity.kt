/*
 * A personal-info file record that is serialized by Kotshi and carries a Room primary key. The
 * content can be one string or a list of content chunks. concatContents merges those chunks into
 * fileContent and keeps the id.
 */
package app.data.personalinfo

import androidx.room.PrimaryKey
import se.ansman.kotshi.JsonSerializable

/**
 * The generated adapter reads and writes the primary-constructor properties, which do not include
 * id.
 */
@JsonSerializable
data class PersonalInfoFileEntity(
    var userInformationNationalCode: String,
    var type: String,
    var date: String? = null,
    var fileContent: String? = null,
    var fileBlob: String? = null,
    var fileSize: String? = null,
    var fileName: String,
    var disable: Boolean? = null,
    var removeFlag: Boolean = false,
    var fileContentList: List<PersonalInfoFileContentEntity>? = null
) {
    /**
     * Declared outside the primary constructor, so the data class's equals, hashCode, toString and
     * copy leave id out. Two records that differ only by id compare equal. Room fills this in when
     * it generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Builds a record with a known id and no chunk list. fileContentList stays null.
     */
    constructor(
        id: Int,
        userInformationNationalCode: String,
        type: String,
        date: String?,
        fileContent: String?,
        fileBlob: String?,
        fileSize: String?,
        fileName: String,
        disable: Boolean?,
        removeFlag: Boolean
    ) : this(
        userInformationNationalCode,
        type,
        date,
        fileContent,
        fileBlob,
        fileSize,
        fileName,
        disable,
        removeFlag
    ) {
        // id can only be set after delegating to the primary constructor, because it is not one of
        // its parameters.
        this.id = id
    }

    /**
     * The same as the constructor above, but it also keeps the chunk list.
     */
    constructor(
        id: Int,
        userInformationNationalCode: String,
        type: String,
        date: String?,
        fileContent: String?,
        fileBlob: String?,
        fileSize: String?,
        fileName: String,
        disable: Boolean?,
        removeFlag: Boolean,
        fileContentList: List<PersonalInfoFileContentEntity>?
    ) : this(
        userInformationNationalCode,
        type,
        date,
        fileContent,
        fileBlob,
        fileSize,
        fileName,
        disable,
        removeFlag,
        fileContentList
    ) {
        this.id = id
    }

    // Joins all content chunks into fileContent ("" when there are none) and drops the chunk list.
    fun concatContents(): PersonalInfoFileEntity {
        // The copy goes through the primary constructor and then takes this id. Example: chunks
        // "ab" and "cd" give fileContent "abcd".
        return PersonalInfoFileEntity(
            userInformationNationalCode,
            type,
            date,
            fileContentList?.fold("") { acc, fileContentItem -> acc + fileContentItem.content } ?: "",
            fileBlob,
            fileSize,
            fileName,
            disable,
            removeFlag
        ).also { it.id = id }
    }
}
