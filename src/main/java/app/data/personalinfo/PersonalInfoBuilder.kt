/*
 * Assembles a PersonalInfoFileEntity from a mutable template: callers overwrite entity and
 * fileContents in any order, then build returns a fresh entity that copies each template field and
 * attaches fileContents as its fileContentList.
 */
package app.data.personalinfo

class PersonalInfoBuilder {
    var entity = PersonalInfoFileEntity(
        userInformationNationalCode = "",
        id = 0,
        type = "",
        date = "",
        fileContent = "",
        fileBlob = "",
        fileSize = "",
        fileName = "",
        disable = false,
        removeFlag = false
    )
    var fileContents = listOf<PersonalInfoFileContentEntity>()

    /**
     * Any fileContentList already on entity is ignored, because fileContents always replaces it.
     */
    fun build(): PersonalInfoFileEntity {
        return PersonalInfoFileEntity(
            userInformationNationalCode = entity.userInformationNationalCode,
            id = entity.id,
            type = entity.type,
            date = entity.date,
            fileContent = entity.fileContent,
            fileBlob = entity.fileBlob,
            fileSize = entity.fileSize,
            fileName = entity.fileName,
            disable = entity.disable,
            removeFlag = entity.removeFlag,
            fileContentList = fileContents
        )
    }
}
