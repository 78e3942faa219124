/*
 * Models an uploaded supporting document and converts it to its storage entity. The file type enum
 * becomes the matching SupportingDocumentType value, and each content item becomes a content
 * entity.
 */
package app.personal.info.validation

import app.data.personalinfo.PersonalInfoFileContentEntity
import app.data.personalinfo.PersonalInfoFileEntity
import app.data.personalinfo.SupportingDocumentType

data class PersonalInfoFile(
    var id: Int,
    var userInformationNationalCode: String,
    var type: PersonalInfoFileType,
    var date: String?,
    var fileContent: String?,
    var fileContentList: List<PersonalInfoFileContent>?,
    var fileBlob: String?,
    var fileSize: String?,
    var fileName: String,
    var disable: Boolean?,
    var removeFlag: Boolean
) {
    fun toEntity() = PersonalInfoFileEntity(
        id,
        userInformationNationalCode,
        when (type) {
            PersonalInfoFileType.JobDocs -> SupportingDocumentType.JobDocs.value
            PersonalInfoFileType.IncomeDocs -> SupportingDocumentType.IncomeDocs.value
            PersonalInfoFileType.NoResalatDoc -> SupportingDocumentType.NoResalatDoc.value
            PersonalInfoFileType.SecondJobDocs -> SupportingDocumentType.SecondJobDocs.value
        },
        date,
        fileContent,
        fileBlob,
        fileSize,
        fileName,
        disable,
        removeFlag,
        fileContentList?.map { PersonalInfoFileContentEntity(it.fileId, it.content) }
    )
}
