/*
 * Converts domain personal-info types into view types. A field becomes a PersonalInfoFieldView,
 * and toPersonalInfoField is just a second name for the same conversion. A file becomes a FileView
 * whose date is formatted through the given PersianDateHelper.
 */
@file:JvmName("PersonalInfoMappersKt")
package app.personalinfo.view

import app.personal.info.validation.PersonalInfoField
import app.personal.info.validation.PersonalInfoFile
import app.personal.info.validation.PersonalInfoFileType
import app.util.PersianDateHelper
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView

fun PersonalInfoField.toPersonalInfoFieldView(): PersonalInfoFieldView {
    return PersonalInfoFieldView(
        id = this.id,
        field = this.field,
        parentId = this.parentId,
        typeId = this.typeId
    )
}

fun PersonalInfoField.toPersonalInfoField(): PersonalInfoFieldView = toPersonalInfoFieldView()

fun PersonalInfoFile.toPersonalInfoFileView(dateUtil: PersianDateHelper): FileView {
    // Each of the four file kinds maps to the view kind of the same name. The when has no else, so
    // a new kind breaks compilation here. date holds slash-formatted text while fullDate keeps the
    // raw value. fileContentList stays null when the source list is null.
    return FileView(
        id = this.id,
        userInformationNationalCode = this.userInformationNationalCode,
        type = when(this.type) {
            PersonalInfoFileType.JobDocs -> PersonalInfoFileTypeView.JobDocs
            PersonalInfoFileType.IncomeDocs -> PersonalInfoFileTypeView.IncomeDocs
            PersonalInfoFileType.NoResalatDoc -> PersonalInfoFileTypeView.NoResalatDoc
            PersonalInfoFileType.SecondJobDocs -> PersonalInfoFileTypeView.SecondJobDocs
        },
        date = dateUtil.toSlashDate(this.date),
        fullDate = this.date,
        fileContent = this.fileContent,
        fileContentList = this.fileContentList?.map { FileContent(it.fileId, it.content) },
        fileBlob = this.fileBlob,
        fileSize = this.fileSize,
        fileName = this.fileName,
        disable = this.disable,
        removeFlag = this.removeFlag
    )
}
