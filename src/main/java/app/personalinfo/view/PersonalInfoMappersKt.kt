package app.personalinfo.view

import app.personal.info.validation.PersonalInfoField
import app.personal.info.validation.PersonalInfoFile
import app.personal.info.validation.PersonalInfoFileType
import app.util.PersianDateHelper
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoFileTypeView

/**
 * The domain field_meta_id becomes the view's id.
 */
fun PersonalInfoField.toPersonalInfoFieldView(): PersonalInfoFieldView {
    return PersonalInfoFieldView(
        id = this.field_meta_id,
        field_name = this.field_name,
        field_meta_parent_Id = this.field_meta_parent_Id,
        type = this.type
    )
}

fun PersonalInfoFile.toPersonalInfoFileView(dateUtil: PersianDateHelper): FileView {
    return FileView(
        id = this.id,
        nationalCode = this.nationalCode,
        type = when(this.type) {
            PersonalInfoFileType.JobDocs -> PersonalInfoFileTypeView.JobDocs
            PersonalInfoFileType.IncomeDocs -> PersonalInfoFileTypeView.IncomeDocs
            PersonalInfoFileType.NoResalatDoc -> PersonalInfoFileTypeView.NoResalatDoc
            PersonalInfoFileType.SecondJobDocs -> PersonalInfoFileTypeView.SecondJobDocs
        },
        slashDate = dateUtil.toSlashDate(this.date),
        date = this.date,
        file = this.file,
        fileContent = this.fileContent?.map { FileContent(it.fileId, it.content) },
        mime = this.mime,
        size = this.size,
        name = this.name,
        enable = this.enable,
        remove = this.remove
    )
}
