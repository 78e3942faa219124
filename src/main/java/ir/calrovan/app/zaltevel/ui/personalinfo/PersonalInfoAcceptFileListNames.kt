package ir.calrovan.app.zaltevel.ui.personalinfo

import app.personalinfo.view.FileContent
import app.personalinfo.view.FileView as Document

// The names the accept-file-list screen uses for classes that stand in the tree under another name.

typealias PersonalInfoFileAdapter = app.personalinfo.view.AcceptFileAdapter

/** A document added on the screen, in the argument names addFile passes (the positions are FileView's). */
fun FileView(id: Int, nationalCode: String, documentType: PersonalInfoFileTypeView, createDate: String?, modifyDate: String?,
             judgmentNumber: String?, fileContent: List<FileContent>?, path: String?, fileSize: String?, fileName: String,
             isSelected: Boolean?, isAdded: Boolean) =
    Document(id, nationalCode, documentType, createDate, modifyDate, judgmentNumber, fileContent, path, fileSize, fileName,
        isSelected, isAdded)
